/*
 * Declares, at page translation, the scripting variable set by the clientAgentInfo tag. Two static
 * blocks resolve the plain and extra-info bean classes by name once and keep them in constants;
 * getVariableInfo reads the tag's 'variable' and 'extraInfo' attributes to choose which class name
 * to declare.
 */
package com.ixmevio.galileo.client.jsp.html.clientagent;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class ClientAgentInfoTei extends TagExtraInfo {

    /**
     * Scripting variable tag attribute.
     **/
    private static final String TAG_ATTRIBUTE = "variable";

    /**
     * Is JavaBean with extra information.
     **/
    private static final String EXTRA_INFO_ATTRIBUTE = "extraInfo";

    /**
     * Command bean class.
     **/
    final private static Class TAG_CLASS_INFO;
    final private static Class TAG_CLASS_EXTRA_INFO;

    static Class cachedInfoClass;

    static Class cachedExtraInfoClass;

    static {
        Class aClass = cachedInfoClass;
        if (aClass == null)
            try {
                aClass = Class.forName("com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentInfo");
            } catch (ClassNotFoundException e) {
                // A missing bean class fails initialization of this class itself, so every later
                // use of it also fails.
                throw new NoClassDefFoundError(e.getMessage());
            }
        TAG_CLASS_INFO = cachedInfoClass = aClass;
    }

    static {
        Class aClass = cachedExtraInfoClass;
        if (aClass == null)
            try {
                aClass = Class.forName("com.ixmevio.framework.galileo.support.components.clientagent.ClientAgentExtraInfo");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        TAG_CLASS_EXTRA_INFO = cachedExtraInfoClass = aClass;
    }

    /**
     * Declares the scripting variable when the 'variable' attribute is set.
     * @param aTagData details of used tag.
     * @return execution info
     **/
    public VariableInfo[] getVariableInfo(TagData aTagData) {
        String variable = aTagData.getAttributeString(TAG_ATTRIBUTE);
        // Without a 'variable' attribute no scripting variable is declared, and null is returned.
        if (variable != null) {
            String className = null;
            boolean isExtra = false;
            String attribute = aTagData.getAttributeString(EXTRA_INFO_ATTRIBUTE);
            // An absent extraInfo attribute leaves the plain ClientAgentInfo type. Boolean.valueOf
            // ignores case, so "TRUE" selects the extra-info class and "yes" does not.
            if (attribute != null)
                isExtra = Boolean.valueOf(attribute).booleanValue();

            if (isExtra)
                className = TAG_CLASS_EXTRA_INFO.getName();
            else
                className = TAG_CLASS_INFO.getName();
            // Marked as declared with AT_END, so the variable exists only after the end tag, where
            // doEndTag copies the bean into page scope under this same name.
            return new VariableInfo[]
                    {
                       new VariableInfo(aTagData.getAttributeString(TAG_ATTRIBUTE),
                                        className,
                                        true,
                                        VariableInfo.AT_END)
                    };
        } else
            return null;
    }
}
