package com.ixmevio.galileo.client.jsp.html.clientagent;

/**
 * Policy defines logic of tag.
 **/

public class ClientAgentInfoPolicy {

  /**
   * Specifies if exception will be thrown if UserAgentInfoTag is located in PARENT TAG
   **/
  public static final boolean GENERATE_EXCEPTION_IF_PARENT_TAG_PRESENT = true;

  /**
   * Returns true if tag must be located at the page top level.
   **/

  public static boolean generateExceptionIfParentTagPresent() {
    // The constant is true, so ClientAgentInfoTag rejects an enclosing tag whenever it is about to
    // collect info.
    return GENERATE_EXCEPTION_IF_PARENT_TAG_PRESENT;
  }
}
