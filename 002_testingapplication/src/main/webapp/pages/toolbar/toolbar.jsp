<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://ixmevio.com/tags/html" prefix="ix" %>
<jsp:useBean id="toolBarDataModel" class="testingapplication.toolbar.ToolBarDataModelBean"/>
<jsp:useBean id="toolBarSelectionModel" class="testingapplication.toolbar.ToolBarSelectionModelBean"/>
<html>
<head><title>Toolbar</title></head>
<body>
<ix:toolbar id="toolbar">
  <ix:toolbarDataModel beanName="toolBarDataModel"/>
  <ix:toolbarSelectionModel beanName="toolBarSelectionModel"/>
</ix:toolbar>
</body>
</html>
