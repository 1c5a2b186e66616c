/*
 * Runs once when the container initializes the servlet and configures RendererFactory's static
 * settings. It hands over the servlet context, then stores the variable listing built by
 * ListVariables from a PC wrapper of that context. After that it copies each optional init
 * parameter into the matching RendererFactory setter: script folders for four browser families,
 * the image path and the tree data URL. A ListException stops initialization. Any parameter that
 * is absent leaves the factory's current value unchanged.
 */
package com.ixmevio.framework.galileo.support.base;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class ComponentsInitializerServlet extends HttpServlet {
	/**
	 * Servlet init-parameter names read by init; any of them may be left out of the deployment
	 * configuration.
	 */
	private static final String PATH_TO_IMAGES_PARAMETER                         = "pathToImages";
	private static final String PATH_TO_RENDERERS_PARAMETER                      = "pathToRenderers";
	private static final String PATH_TO_JAVA_SCRIPTS_EXPLORER_PARAMETER          = "pathToJavaScriptsExplorer";
	private static final String PATH_TO_JAVA_SCRIPTS_NETSCAPE_PARAMETER          = "pathToJavaScriptsNetscape";
	private static final String PATH_TO_JAVA_SCRIPTS_OPERA_PARAMETER             = "pathToJavaScriptsOpera";
	private static final String PATH_TO_JAVA_SCRIPTS_ICE_PARAMETER               = "pathToJavaScriptsIce";
	private static final String TREE_DYNAMIC_DATA_MODEL_PROVIDER_SERVLET_URL_PARAMETER = "treeDynamicDataModelProviderServletUrl";


	public ComponentsInitializerServlet() {
	}
	
	public void init() throws ServletException {
		PC pageContext = new PC(getServletContext());
		
		try {
			// The factory receives the context before the listing runs, and both steps sit in the
			// same try block, so a listing failure happens after the context is already set.
			RendererFactory.setServletContext(getServletContext());
			
			//
			//	List Galileo Variables
			//
			RendererFactory.setVariableListing(
				ListVariables.performListing(pageContext));
		}
		catch (ListException e) {
			// Turned into an unchecked exception so that init fails; only this fixed message is
			// passed on, not the ListException.
			throw new IllegalStateException("Wrong configuration of the Components");
		}
		
		String componentsJsExplorerFolder =
			getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_EXPLORER_PARAMETER);
			
		// Each setter is called only when its parameter is present, so a missing entry never
		// overwrites a value with null.
		if (componentsJsExplorerFolder != null) {
			RendererFactory.setPathToJavaScriptsExplorer(componentsJsExplorerFolder);
		}
		
		String componentsJsNetscapeFolder =
			getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_NETSCAPE_PARAMETER);
			
		if (componentsJsNetscapeFolder != null) {
			RendererFactory.setPathToJavaScriptsNetscape(componentsJsNetscapeFolder);
		}
		
		String componentsJsOperaFolder =
			getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_OPERA_PARAMETER);
			
		if (componentsJsOperaFolder != null) {
			RendererFactory.setPathToJavaScriptsOpera(componentsJsOperaFolder);
		}
		
		String componentsJsIceFolder =
			getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_ICE_PARAMETER);
			
		if (componentsJsIceFolder != null) {
			RendererFactory.setPathToJavaScriptsIce(componentsJsIceFolder);
		}
		
		String pathToImages =
			getServletConfig().getInitParameter(PATH_TO_IMAGES_PARAMETER);
			
		if (pathToImages != null) {
			RendererFactory.setPathToImages(pathToImages);
		}
		
		String treeDynamicDataModelProviderServletUrl =
			getServletConfig().getInitParameter(TREE_DYNAMIC_DATA_MODEL_PROVIDER_SERVLET_URL_PARAMETER);
			
		if (treeDynamicDataModelProviderServletUrl != null) {
			RendererFactory.setTreeDynamicDataModelProviderServletUrl(
				treeDynamicDataModelProviderServletUrl);
		}
	}
}
