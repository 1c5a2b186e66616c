/*
 * Starts the servlet that web.xml names ComponentsInitializerServlet, the way a container would.
 * It reads web.xml with the JDK's DOM parser, creates the declared class by reflection and copies
 * every init-param into a mock servlet config. The mock servlet context is rooted at
 * src/main/webapp through a file system loader, so the relative paths resolve from the project
 * folder. init is then expected to throw IllegalStateException with its configuration message.
 */
package testingapplication;

import static org.junit.Assert.*;

import java.io.File;

import javax.servlet.Servlet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Web start: the start-up servlet declared in web.xml, initialised with its init parameters
 * over the web application's folder, goes through the licence check and is refused, as there is
 * no key file.
 */
public class ComponentsInitializerServletTest {

    @Test
    public void startUpServletIsRefusedByTheLicenceCheck() throws Exception {
        MockServletContext context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
        MockServletConfig config = new MockServletConfig(context, "ComponentsInitializerServlet");
        Servlet servlet = null;

        NodeList servlets = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/webapp/WEB-INF/web.xml")).getElementsByTagName("servlet");
        for (int i = 0; i < servlets.getLength(); i++) {
            Element element = (Element) servlets.item(i);
            // Servlets with other names are skipped; if none matches, servlet stays null and the
            // assertion below fails.
            if (!text(element, "servlet-name").equals(config.getServletName()))
                continue;
            // The servlet is created through its no-argument constructor, as a container would do.
            servlet = (Servlet) Class.forName(text(element, "servlet-class")).getDeclaredConstructor().newInstance();
            NodeList params = element.getElementsByTagName("init-param");
            for (int j = 0; j < params.getLength(); j++)
                config.addInitParameter(text((Element) params.item(j), "param-name"),
                        text((Element) params.item(j), "param-value"));
        }
        assertNotNull(servlet);
        // Checks through one known name that the parameters were copied.
        assertNotNull(config.getInitParameter("treeDynamicDataModelProviderServletUrl"));

        // Copied into a final local so the lambda can use it.
        final Servlet startUp = servlet;
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> startUp.init(config));
        assertEquals("Wrong configuration of the Components", e.getMessage());
    }

    /**
     * Returns the trimmed text of the first element with the given tag name; if there is none,
     * item(0) gives null and getTextContent throws a NullPointerException.
     */
    private static String text(Element anElement, String aTag) {
        return anElement.getElementsByTagName(aTag).item(0).getTextContent().trim();
    }
}
