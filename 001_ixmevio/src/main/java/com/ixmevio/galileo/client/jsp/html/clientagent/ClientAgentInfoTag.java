package com.ixmevio.galileo.client.jsp.html.clientagent;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentExtraInfo;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfoComponent;
import com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfoGenerator;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Collects user agent info when page is loaded. After successful calculation puts result bean in the PageContext scope.
 * <p/>
 * bean attributes are not mandatory and define behaviour of the tag: <br/>
 * <ul>
 * <li> beanName - specifies user agent info bean name. Default value - 'USER_AGENT_INFO'. </li>
 * <li> scope - scope of bean name. Default is 'session'.</li>
 * <li> extraInfo - flag to collect extended user agent info (ClientAgentExtraInfo) instead of ClientAgentInfo.</li>
 * <li> refreshRate - number of seconds before page refreshing when extra info is collected. Default is 30.</li>
 * <li> rewriteBean - Action tag doesn't overwrite user info bean by default. When this option is turned ON then old bean will
 * be replaced with new one.</li>
 * </ul>
 * <p/>
 * When 'variable' is specified then the bean is also saved in the page scope using 'variable' as key.
 * When 'extraInfo' flag is true then variableType is ClientAgentExtraInfo else - ClientAgentInfo.
 * <p/>
 * When the bean already exists and rewriteBean is off then the info isn't collected again.
 * <p/>
 * With extraInfo=TRUE the tag first renders a collecting page and skips the rest of the page; the info is
 * taken on the next request.
 * </p>
 * Examples:
 * <blockquote><pre>
 * &lt;galileo:clientAgentInfo/&gt;
 * &lt;galileo:clientAgentInfo beanName="UserInfo" rewriteBean="TRUE" scope="request"/&gt;
 * &lt;galileo:clientAgentInfo extraInfo="TRUE" refreshRate="60"/&gt;
 * &lt;galileo:clientAgentInfo variable="userInfo"/&gt;
 * </pre></blockquote>
 * Second example redefines JSP bean in the 'request' scope no matter if bean exist when tag is invoked. Third
 * example collects extra info with refresh rate of 60 seconds. Last example saves user info into
 * the 'userInfo' page scope variable.
 **/
public class ClientAgentInfoTag extends TagSupport {

    /**
     * Default name of the bean with user info.
     **/
    public static final String DEFAULT_BEAN_NAME = "USER_AGENT_INFO";

    /**
     * Bean name - 'USER_AGENT_INFO' by default
     **/
    private String fBeanName = DEFAULT_BEAN_NAME;

    /**
     * Bean scope. Default is 'session'.
     **/
    private int fScope = PageContext.SESSION_SCOPE;

    /**
     * Is user extra information included in the bean
     **/
    private boolean fExtraInfo = false;

    /**
     * Name of scripting variable
     **/
    private String fVariable = null;

    /**
     * Number of seconds before page refreshing.
     **/
    private int fRefreshRate = 30;

    /**
     * Overwrite existing user agent info bean.
     **/
    private boolean fRewriteBean = false;

    /**
     * Java bean with collected user information
     **/
	private ClientAgentInfo fUserAgentInfo = null;

    /**
     * Java bean with detailed user info
     **/
	private ClientAgentExtraInfo fUserAgentExtraInfo  = null;

  /**
   * Constructor for ClientAgentInfoTag
   **/

  public ClientAgentInfoTag() {
		super();
	}

    /**
     * Set attribute beanName
     * @param aBeanName value of attribute
     **/
    public void setBeanName(String aBeanName) {
        // Null and empty names are rejected here, and release restores the default, so fBeanName
        // is never null or empty.
        validateValue(aBeanName, "Bean name");
        fBeanName = aBeanName;
    }

    /**
     * return bean name
     * @return bean name
     **/
    public String getBeanName() {
      return fBeanName;
    }

    /**
     * Set attribute scope
     * @param aScope value of attribute
     **/
    public void setScope(String aScope) {
        validateValue(aScope, "Scope");
        // A negative code is treated as an unknown scope name and rejected. fScope then keeps its
        // previous value.
        int code = TagFactory.getScopeCode(aScope);
        if(code < 0) {
            throw new IllegalArgumentException("Scope value is incorrect.");
        }
        fScope = code;
    }

    /**
     * Set attribute refresh rate
     * @param aRefresh value of attribute
     **/
    public void setRefreshRate(String aRefresh) {
        validateValue(aRefresh, "Refresh");
        try {
            // The value is stored before the sign check, so a negative input throws but stays in
            // fRefreshRate. Zero is accepted.
            fRefreshRate = Integer.parseInt(aRefresh);
            if(fRefreshRate < 0) {
                throw new IllegalArgumentException("Refresh rate can't has negative value.");
            }
        }
        catch(NumberFormatException e) {
            // Non-numeric text such as "30s" ends here and is rethrown as
            // IllegalArgumentException, like the other attribute errors.
            throw new IllegalArgumentException("Refresh rate has incorrect value.");
        }
    }

    /**
     * Return refresh rate
     * @return refresh rate
     **/
    protected int getRefreshRate() {
      return fRefreshRate;
    }

    /**
     * Set attribute rewriteBean
     * @param aRewrite value of attribute
     **/
    public void setRewriteBean(String aRewrite) {
        validateValue(aRewrite, "Rewrite");
        // Boolean.valueOf is true only for "true" in any letter case. "TRUE" enables rewriting,
        // and any other text such as "yes" disables it.
        fRewriteBean = Boolean.valueOf(aRewrite).booleanValue();
    }

    /**
     * Is rewriteBean defined
     **/
    protected boolean isRewriteBean() {
      return fRewriteBean;
    }

    /**
     * Getter for scope
     **/
    protected int getScope() {
      return fScope;
    }

    /**
     * Getter for variable
     **/
    public String getVariable() {
      return fVariable;
    }

    /**
     * Set variable name
     * @param aVariable variable name
     **/
    public void setVariable(String aVariable) {
      // The name must be a legal Java identifier, because ClientAgentInfoTei declares it as a
      // scripting variable.
      validateVariableName(aVariable);
      fVariable = aVariable;
    }

    /**
     * Set attribute extraInfo
     * @param aExtraInfo value of attribute
     **/
    public void setExtraInfo(String aExtraInfo) {
        validateValue(aExtraInfo, "User extra info");
        fExtraInfo = Boolean.valueOf(aExtraInfo).booleanValue();
    }

    /**
     * Collects user agent info into the bean and, if set, into the page scope variable.
     **/
    public int doEndTag() throws JspException {
        // The existing bean is looked up first. If it is present and rewriteBean is off, nothing
        // is collected and only the variable copy below runs.
        fUserAgentInfo = (ClientAgentInfo) super.pageContext.getAttribute(fBeanName, fScope);
        boolean extraInfo = fExtraInfo;

        //means info was not generated or rewrite option is on
        if(getUserAgentInfo() == null || isRewriteBean()) {

            // Tag can't be any other tag ancestor
            if(getParent() != null && ClientAgentInfoPolicy.generateExceptionIfParentTagPresent()) {
                // This check runs only when info is about to be collected. A nested tag therefore
                // passes when the bean already exists and rewriteBean is off.
                throw new IllegalStateException("UserAgentInfo can't have parent tags.");
            }

            //try to load information
            HttpServletRequest request = (HttpServletRequest) super.pageContext.getRequest();
            ClientAgentInfoGenerator infoGenerator = new ClientAgentInfoGenerator();
            if(extraInfo) {
                // The session flag marks that the collecting page was already sent. If it is
                // absent, this is the first request of the two-request extra-info cycle.
                Object flag = super.pageContext.getAttribute(FLAG_PAGE_REFRESHED, PageContext.SESSION_SCOPE);
                if(flag == null) {
                    ClientAgentInfoComponent component = new ClientAgentInfoComponent();
                    component.setRefreshRate(getRefreshRate());
                    try {
                        // Renders the collecting page with the configured refresh rate. A render
                        // failure is wrapped as a JspException that carries only the exception
                        // text.
                        RendererFactory.componentRender(component, super.pageContext);
                    }
                    catch(RendererException e) {
                        throw new JspException(e.toString());
                    }
                    // The flag is set after rendering, so the next request from this session takes
                    // the else branch and reads the extra info.
                    super.pageContext.setAttribute(FLAG_PAGE_REFRESHED, FLAG_PAGE_REFRESHED, PageContext.SESSION_SCOPE);
                    try {
                        // The page is closed by hand because SKIP_PAGE stops the rest of the JSP
                        // from being written.
                        super.pageContext.getOut().println("</BODY></HTML>");
                        return SKIP_PAGE;
                    }
                    catch(IOException e) {
                      throw new JspException(e.toString());
                    }
                }
                else {
                    synchronized(this) {
                        // Extra info is read from the refreshed request and stored under the bean
                        // name. The flag is then cleared, so a later rewrite starts the
                        // two-request cycle again.
                        fUserAgentExtraInfo = infoGenerator.getUserAgentExtraInfo(request);
                        super.pageContext.setAttribute(fBeanName, getUserAgentExtraInfo(), fScope);
                        super.pageContext.removeAttribute(FLAG_PAGE_REFRESHED, PageContext.SESSION_SCOPE);
                    }
                }
            }
            else {
                synchronized(this) {
                    // Plain info needs only the current request and no session flag.
                    fUserAgentInfo = infoGenerator.getUserAgentInfo(request);
                    super.pageContext.setAttribute(fBeanName, getUserAgentInfo(), fScope);
                }
            }
        }

        //if variable tag attribute is set
        if(getVariable() != null) {
            // Copies whatever is stored under the bean name, whether it was just collected or
            // already present, into page scope for the variable that ClientAgentInfoTei declares.
            if(extraInfo) {
                super.pageContext.setAttribute(getVariable(), super.pageContext.getAttribute(fBeanName, fScope),
                                               PageContext.PAGE_SCOPE);
            }
            else {
                super.pageContext.setAttribute(getVariable(), super.pageContext.getAttribute(fBeanName, fScope),
                                               PageContext.PAGE_SCOPE);
            }
        }
        return SKIP_BODY;
    }

    /**
     * Restore all parameters.
     **/
    public void release() {
        super.release();
        // Resets the attributes to the same defaults as the field initialisers, so a reused
        // handler starts clean. fUserAgentInfo is reloaded at the start of every doEndTag.
        fBeanName = DEFAULT_BEAN_NAME;
        fScope = PageContext.SESSION_SCOPE;
        fExtraInfo = false;
        fVariable = null;
        fRefreshRate = 30;
        fRewriteBean = false;
    }

    /**
    * Validate string value.
    * @param aValue string value
    * @param aName name to display
    **/
    protected static void validateValue(String aValue, String aName) {
        // An empty string counts as missing, so an attribute given as "" throws
        // IllegalArgumentException.
        if(aValue == null || aValue.length() == 0) {
            throw new IllegalArgumentException("UserAgentInfo: " + aName + " can't be null.");
        }
    }

    /**
    * Check value, specified as name of scripting variable.
    * @param aVariable name of scripting variable
    **/
    protected static void validateVariableName(String aVariable) {
      validateValue(aVariable, "Variable name");
      // For example, "userInfo" and "_x1" pass, while "1user" and "user-info" throw.
      boolean result = false;
      // validateValue above has already rejected empty names, so chars[0] always exists.
      char[] chars = aVariable.toCharArray();
      //check if first character is legal.
      if(Character.isJavaIdentifierStart(chars[0])) {
        result = true;
        //loop to check rest of characters.
        for(int i = 1; i < chars.length; i++) {
          if(!Character.isJavaIdentifierPart(chars[i])) {
              result = false;
              break;
          }
        }
      }
      if(!result) {
        throw new IllegalArgumentException("UserAgentInfo: Variable name has wrong syntax.");
      }
    }

    /**
     * getter for fUserAgentInfo
     **/

    private ClientAgentInfo getUserAgentInfo() {
      return fUserAgentInfo;
    }

    /**
     * getter for fUserAgentExtraInfo
     **/

    private ClientAgentExtraInfo getUserAgentExtraInfo() {
      return fUserAgentExtraInfo;
    }

    /**
     * Flag for pageRefresh Magic
     **/
    protected static final String FLAG_PAGE_REFRESHED = "RFRP";
}
