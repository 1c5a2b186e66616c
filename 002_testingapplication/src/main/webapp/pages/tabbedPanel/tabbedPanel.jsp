<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://ixmevio.com/tags/html" prefix="ix" %>
<jsp:useBean id="tabbedPanelDataModel" class="testingapplication.tabbedPanel.TabbedPanelDataModelBean"/>
<jsp:useBean id="tabbedPanelSelectionModel" class="testingapplication.tabbedPanel.TabbedPanelSelectionModelBean"/>
<html>
<head><title>Tabbed panel</title></head>
<body>
<ix:tabbedpanel id="tabbedPanel">
  <ix:tabbedpanelDataModel beanName="tabbedPanelDataModel"/>
  <ix:tabbedpanelSelectionModel beanName="tabbedPanelSelectionModel"/>
</ix:tabbedpanel>
</body>
</html>
