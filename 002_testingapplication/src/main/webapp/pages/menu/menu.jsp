<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://ixmevio.com/tags/html" prefix="ix" %>
<jsp:useBean id="menuDataModel" class="testingapplication.menu.MenuDataModelBean"/>
<jsp:useBean id="menuSelectionModel" class="testingapplication.menu.MenuSelectionModelBean"/>
<html>
<head><title>Menu</title></head>
<body>
<ix:menuBar id="menu" rootMenuVarName="mainMenu">
  <ix:menuDataModel beanName="menuDataModel"/>
  <ix:menuSelectionModel beanName="menuSelectionModel"/>
</ix:menuBar>
</body>
</html>
