<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://ixmevio.com/tags/html" prefix="ix" %>
<jsp:useBean id="tableDataModel" class="testingapplication.table.TableDataModelBean" scope="session"/>
<html>
<head><title>Table</title></head>
<body>
<ix:table id="table">
  <ix:tableDataModel beanName="tableDataModel" scope="SESSION"/>
  <ix:tableColumnModel>
    <ix:tableColumn ID="A" headerText="A" modelIndex="0" columnClass="java.lang.Integer"/>
    <ix:tableColumn ID="B" headerText="B" modelIndex="1" columnClass="java.lang.String"/>
    <ix:tableColumn ID="C" headerText="C" modelIndex="2" columnClass="com.ixmevio.framework.galileo.components.table.ColumnsClass$Percent"/>
    <ix:tableColumn ID="D" headerText="D" modelIndex="3" columnClass="com.ixmevio.framework.galileo.components.table.ColumnsClass$Currency"/>
    <ix:tableColumn ID="E" headerText="E" modelIndex="4" columnClass="java.lang.String"/>
    <ix:tableColumn ID="F" headerText="F" modelIndex="5" columnClass="com.ixmevio.framework.galileo.components.table.ColumnsClass$Date"/>
    <ix:tableColumn ID="G" headerText="G" modelIndex="6" columnClass="com.ixmevio.framework.galileo.components.table.ColumnsClass$Date"/>
    <ix:tableColumn ID="H" headerText="H" modelIndex="7" columnClass="java.lang.Boolean"/>
    <ix:tableColumn ID="I" headerText="I" modelIndex="8" columnClass="java.lang.Double"/>
  </ix:tableColumnModel>
</ix:table>
</body>
</html>
