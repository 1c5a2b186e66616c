<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://ixmevio.com/tags/html" prefix="ix" %>
<%-- TreeDynamicDataModelProviderServlet looks up "<varName>DataModel" in request, session and application scope --%>
<jsp:useBean id="treeDataModel" class="testingapplication.tree.TreeDataModelBean" scope="session"/>
<jsp:useBean id="treeSelectionModel" class="testingapplication.tree.TreeSelectionModelBean"/>
<html>
<head><title>Tree</title></head>
<body>
<ix:tree id="tree" varName="tree" useServerSideLazyLoad="true">
  <ix:treeDataModel beanName="treeDataModel" scope="SESSION"/>
  <ix:treeSelectionModel beanName="treeSelectionModel"/>
</ix:tree>
</body>
</html>
