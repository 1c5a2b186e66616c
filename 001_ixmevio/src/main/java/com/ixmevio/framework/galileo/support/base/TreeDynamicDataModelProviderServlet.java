/*
 * Answers a request for one tree folder's children with a script fragment that the parent page
 * runs. The folder's script variable name, its model path and the component name come from request
 * parameters. The data model is found under "<componentVarName>DataModel" in any scope. For each
 * child, the script builds an object named parent.<folder><n>, applies its modified properties and
 * adds it to the folder, then lazily initializes the folder. The model's scrambled flag switches
 * every emitted script name between a readable form and a short one. doPost delegates to doGet.
 */
package com.ixmevio.framework.galileo.support.base;

import com.ixmevio.framework.galileo.components.tree.TreeItemBase;
import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TreeDynamicDataModelProviderServlet extends HttpServlet {
	/**
	 * Script constructor names; doGet picks the readable or the scrambled form from the data
	 * model's getScrambled flag.
	 */
	protected static final String FOLDER_JS_COMPONENT = "Folder";
	protected static final String FOLDER_JS_COMPONENT_SCRAMBLED = "x12049837485630893245895636";
	protected static final String ITEM_JS_COMPONENT = "Item";
	protected static final String ITEM_JS_COMPONENT_SCRAMBLED= "x3477545457483574857451";

	/**
	 * Appends each entry of the item's modified-properties list as "<var>.<entry>" plus a newline,
	 * with no escaping. For example, var "parent.f0" and entry "x=1;" give "parent.f0.x=1;". The
	 * entries must therefore already be complete script text. A null item throws
	 * IllegalStateException.
	 */
	protected void setModifiedProperties(TreeItemImpl anItem, String anObjectVarName, StringBuffer generatedContent) {
		if (anItem == null)
			throw new IllegalStateException("setModifiedProperties : Item is null.");

		String modifiedPropertyString = null;

		for(Iterator modifiedPropertiesIterator = anItem.getModifiedPropertiesList().iterator(); modifiedPropertiesIterator.hasNext();) {
			modifiedPropertyString = new StringBuffer(String.valueOf(anObjectVarName)).append(".").append((String) modifiedPropertiesIterator.next()).append("\n").toString();
			
			generatedContent.append(modifiedPropertyString);
		}
	}

	protected void doGet(HttpServletRequest request,
	                     HttpServletResponse response) throws ServletException,
			                                             IOException {
		long itemCounter = 0;
		StringBuffer generatedContent = new StringBuffer();
		String folderVarName;
		String dataModelName = null;
		String folderPath;
		BaseTreeDataModel dataModel = null;

		folderVarName = request.getParameter("folder");
		folderPath = request.getParameter("path");

		// The folder name goes into the script unescaped, so it must be a dotted identifier path.
		// A missing folder parameter skips this check.
		if (folderVarName != null && !isScriptIdentifierPath(folderVarName))
			throw new IllegalArgumentException("TreeDynamicDataModelProviderServlet : folder is not a valid script variable name.");

		String componentVarName = request.getParameter("componentVarName");

		// String.valueOf turns a missing component name into "null". For example, "tree1" looks up
		// "tree1DataModel".
		dataModelName = new StringBuffer(String.valueOf(componentVarName)).append("DataModel").toString();

		dataModel = (BaseTreeDataModel)RendererFactory.findAttributeValueInAllScopes(dataModelName, request);

		if (dataModel == null)
			throw new IllegalStateException("TreeDynamicDataModelProviderServlet : TreeView dataModel hasn't been put in Context.");

		boolean scrambled = dataModel.getScrambled();
			
		TreeItemImpl selectedFolder = (TreeItemImpl)dataModel.getElementAt(folderPath);

		TreeItemImpl item = null;
		String itemVarName = null;

		Iterator itemsIterator = ((TreeItemImpl)selectedFolder).elements();

		generatedContent.append("<script>\n");

		// Children are created only when the folder has none yet, so repeating a request does not
		// add them twice.
		generatedContent.append(new StringBuffer("if(parent.").append(folderVarName).append(scrambled ? ".nCH" : ".nChildren").append(" == 0){").toString());

		while (itemsIterator.hasNext()) {
			item = (TreeItemImpl) itemsIterator.next();
			
			// Child names are the folder name plus a zero-based counter. Folder "f1" with three
			// children gives f10, f11 and f12.
			itemVarName = new StringBuffer(String.valueOf(folderVarName)).append(itemCounter).toString();
			
			// type 2 denotes a folder item
			if (TreeItemBase.getItemTypeShortValue(item.getType()) == 2)
				generatedContent.append(new StringBuffer("parent.").append(itemVarName).append(" = new parent.").append(scrambled ? FOLDER_JS_COMPONENT_SCRAMBLED : FOLDER_JS_COMPONENT).append("('").append(itemVarName).append("',false,'").append(escapeScriptString(item.getDescription())).append("','").append(escapeScriptString(item.getData())).append("');\n").toString());
			else
				generatedContent.append(new StringBuffer("parent.").append(itemVarName).append(" = new parent.").append(scrambled ? ITEM_JS_COMPONENT_SCRAMBLED : ITEM_JS_COMPONENT).append("('").append(itemVarName).append("','").append(escapeScriptString(item.getDescription())).append("','").append(escapeScriptString(item.getData())).append("');\n").toString());
			// Modified properties are applied after the object is constructed and before it is
			// attached to the folder.
			setModifiedProperties(item, new StringBuffer("parent.").append(itemVarName).toString(), generatedContent);
			generatedContent.append(new StringBuffer("parent.").append(folderVarName).append(scrambled ? ".aC(" : ".addChild(").append("parent.").append(itemVarName).append(");\n").toString());

			itemCounter++;
		}

		// This closes the child-count guard. The lazy-initialize call below sits outside it and
		// runs on every request.
		generatedContent.append("}");

		generatedContent.append(new StringBuffer("parent.").append(scrambled ? "lINTL" : "lazyInitialize").append("(parent.").append(folderVarName).append(");\n").toString());
		
		generatedContent.append("</script>\n");

		response.getOutputStream().println(generatedContent.toString());
	}

	protected void doPost(HttpServletRequest request,
	                      HttpServletResponse response) throws ServletException,
			                                              IOException {
		doGet(request, response);
	}

	private static String escapeScriptString(Object aValue) {
		String s = String.valueOf(aValue);
		StringBuffer sb = new StringBuffer(s.length());

		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);

			if (c < 0x20 || c > 0x7e || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) sb.append('0');
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Accepts one or more Java identifiers joined by single dots. "a.b1" passes, while "", ".a",
	 * "a." and "a..b" fail. Identifier-ignorable characters are rejected.
	 */
	private static boolean isScriptIdentifierPath(String aName) {
		if (aName.length() == 0) return false;

		boolean atStart = true;

		for (int i = 0; i < aName.length(); i++) {
			char c = aName.charAt(i);

			// A dot is accepted only right after an identifier character. In "a..b" the second dot
			// reaches the identifier-start test and fails there.
			if (c == '.' && !atStart) {
				atStart = true;
				continue;
			}

			if (atStart ? !Character.isJavaIdentifierStart(c)
			            : (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)))
				return false;

			atStart = false;
		}

		// A trailing dot leaves atStart true, so "a." is rejected here.
		return !atStart;
	}
}
