/*
 * Builds the HTML for one toolbar page header: a div holding a one-row table whose first cell
 * shows an icon and whose second shows the header text. Callers set the header, toolbar, ids and
 * flags through the setters, then call render, which checks the page context, page id and header
 * before any markup is built. Every element id is derived from the page id, and the mouse handlers
 * call JavaScript through a variable named from the toolbar id. A highlight image, when present,
 * is preloaded in an inline script, wired to the image mouse handlers and shown while selected.
 */
package com.ixmevio.framework.galileo.renderers.html.toolbar;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.toolbar.PageHeader;
import com.ixmevio.framework.galileo.components.toolbar.Toolbar;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;

public class HeaderRendererImpl
        extends ContextRendererImpl
        implements HeaderRenderer {

    private PageHeader fPageHeader = null;
    private Toolbar fToolBar = null;
    private String fPageId = null;
    private String fPageHeaderId = null;
    private String fToolBarId = null;

    /**
     * The icon is always emitted at this fixed 20 by 20 size, whatever the image's own dimensions.
     */
    private final String TOOLBAR_VARIABLE_PREFIX = "toolbar";
    private final String HEADER_ICON_WIDTH = "20";
    private final String HEADER_ICON_HEIGHT = "20";
    private boolean fIsExplorer = false;
    /**
     * True by default, so unless setScrambled(false) is called the alternative JavaScript names
     * are emitted instead of the readable ones.
     */
    private boolean fScrambled = true;
    /**
     * Defaults to 2, which gives the icon cell a 50% width in doRender.
     */
    private short fHeaderAlign = 2;
    private boolean fSelected = false;

    public void setIsExplorer(boolean anIndicator) {
        fIsExplorer = anIndicator;
    }

    public boolean getIsExplorer() {
        return fIsExplorer;
    }

    public void setPageHeader(PageHeader aPageHeader) {
        fPageHeader = aPageHeader;
    }

    public void setToolBar(Toolbar aToolBar) {
        fToolBar = aToolBar;
    }

    public void setToolBarId(String aToolBarId) {
        fToolBarId = aToolBarId;
    }

    public void setPageId(String aPageId) {
        fPageId = aPageId;
    }

    public void setPageHeaderId(String aPageHeaderId) {
        fPageHeaderId = aPageHeaderId;
    }

    public void setHeaderAlign(short aHeaderAlign) {
        fHeaderAlign = aHeaderAlign;
    }

    public void setSelected(boolean aSelected) {
        fSelected = aSelected;
    }

    /**
     * Only delegates to doRender; both throw on missing configuration rather than returning
     * partial markup.
     */
    public String render()
            throws RendererException, IllegalStateException {
        return doRender();
    }


    public String doRender()
            throws RendererException, IllegalStateException {

        // fPageContext comes from ContextRendererImpl; its absence is reported as an
        // IllegalStateException, while a missing page id or header is a RendererException.
        if (fPageContext == null) {
            throw new IllegalStateException("ToolBarHeaderRendererImpl : PageContext not specified.");
        }

        if (fPageId == null) {
            throw new RendererException("ToolBarHeaderRendererImpl : PageId must be set.");
        }

        StringBuffer sBuffer = new StringBuffer();


        if (fPageHeader == null) {
            throw new RendererException(" ToolBarHeaderRendererImpl : PageHeader must be set to render header");
        }

        String imageSrc = null;

        // All ids are suffixes of the page id: with page id "p" and toolbar id "tb" the table is
        // "p_1", the icon "p_3", its preload objects "p_3_default" and "p_3_hilite", and the
        // JavaScript variable "toolbar_tb".
        String tableId = new StringBuffer(String.valueOf(fPageId)).append("_1").toString();
        String imageName = new StringBuffer(String.valueOf(fPageId)).append("_3").toString();
        String imageObjectDefault = new StringBuffer(String.valueOf(imageName)).append("_default").toString();
        String imageObjectHilite = new StringBuffer(String.valueOf(imageName)).append("_hilite").toString();
        String jsComponentVariable = new StringBuffer(TOOLBAR_VARIABLE_PREFIX).append('_').append(fToolBarId).toString();

        String createImageObjectString;
        String handleImageMouseOverEventString;
        String handleImageMouseOutEventString;

        boolean scrambled = getScrambled();

        // With a highlight image the two preload objects get distinct sources and the table gets
        // image over and out handlers; the out handler also receives the toolbar variable and the
        // header id.
        if (fPageHeader.getHightLightImage() != null) {
            createImageObjectString = new StringBuffer("<script>\n")
                    .append(imageObjectDefault).append(" = new Image();\n")
                    .append(imageObjectDefault).append(".src = '").append(escapeJs(fPageHeader.getDefaultImage())).append("';\n")
                    .append(imageObjectHilite).append(" = new Image();\n")
                    .append(imageObjectHilite).append(".src = '").append(escapeJs(fPageHeader.getHightLightImage())).append("';\n")
                    .append("</script>\n")
                    .toString();


            handleImageMouseOverEventString = new StringBuffer(String.valueOf(scrambled ? "x7660226735" : "onImageOver"))
                    .append('(')
                    .append('\'')
                    .append(imageName)
                    .append('\'')
                    .append(')')
                    .append(';')
                    .toString();
            handleImageMouseOutEventString = new StringBuffer(String.valueOf(scrambled ? "x749169593" : "onImageOut"))
                    .append('(')
                    .append('\'')
                    .append(imageName)
                    .append('\'')
                    .append(',')
                    .append(jsComponentVariable)
                    .append(',')
                    .append('\'')
                    .append(fPageHeaderId)
                    .append('\'')
                    .append(')')
                    .append(';')
                    .toString();
        } else {
            // Without a highlight image both preload objects still exist but point at the default
            // image, and the image handlers are empty strings, so the table's event attributes
            // hold only the header handlers, if any.
            createImageObjectString = new StringBuffer("<script>\n")
                    .append(imageObjectDefault).append(" = new Image();\n")
                    .append(imageObjectDefault).append(".src = '").append(escapeJs(fPageHeader.getDefaultImage())).append("';\n")
                    .append(imageObjectHilite).append(" = new Image();\n")
                    .append(imageObjectHilite).append(".src = '").append(escapeJs(fPageHeader.getDefaultImage())).append("';\n")
                    .append("</script>\n")
                    .toString();

            handleImageMouseOutEventString = "";
            handleImageMouseOverEventString = "";
        }

        // Only a selected header in explorer mode gets a black right and bottom border; all other
        // combinations use gray.
        String borderColor = null;
        if (fSelected) {
            if (getIsExplorer()) {
                borderColor = "black";
            } else {
                borderColor = "gray";
            }
        } else {
            borderColor = "gray";
        }

        String headerMouseOverHandler = null;
        String headerMouseOutHandler = null;
        // Header hover handlers are emitted only in explorer mode and pass the header id and table
        // id to methods on the toolbar variable.
        if (getIsExplorer()) {
            headerMouseOverHandler = new StringBuffer(String.valueOf(jsComponentVariable))
                    .append(scrambled ? ".oHMOv" : ".onHeaderMouseOver")
                    .append('(')
                    .append('\'')
                    .append(fPageHeaderId)
                    .append('\'')
                    .append(',')
                    .append('\'')
                    .append(tableId)
                    .append('\'')
                    .append(')')
                    .toString();

            headerMouseOutHandler = new StringBuffer(String.valueOf(jsComponentVariable))
                    .append(scrambled ? ".oHMOu" : ".onHeaderMouseOut")
                    .append('(')
                    .append('\'')
                    .append(fPageHeaderId)
                    .append('\'')
                    .append(',')
                    .append('\'')
                    .append(tableId)
                    .append('\'')
                    .append(')')
                    .toString();
        } else {
            headerMouseOverHandler = "";
            headerMouseOutHandler = "";
        }

        sBuffer.append(new StringBuffer().append("<div id=\"").append(fPageId).append("_div\" >").toString());
        // Each event attribute concatenates the image handler, which ends in a semicolon, with the
        // header handler, e.g. onImageOver('p_3');toolbar_tb.onHeaderMouseOver('hid','p_1') when
        // unscrambled. The TABLE tag stays open here so the style attribute can follow.
        sBuffer.append(new StringBuffer()
                .append("<TABLE ID=\"")
                .append(tableId)
                .append("\" width=\"100%\" ")
                .append("onmouseover=")
                .append('"')
                .append(handleImageMouseOverEventString)
                .append(headerMouseOverHandler)
                .append('"').append(' ')
                .append(" onmouseout=")
                .append('"')
                .append(handleImageMouseOutEventString)
                .append(headerMouseOutHandler)
                .append('"').append(' ')
                .toString());
        // Left and top borders are always white while right and bottom take the color chosen
        // above; the background comes from the toolbar, so fToolBar must be set by this point.
        sBuffer.append(new StringBuffer().append("style=")
                .append('"')
                .append("border-left:2px solid white;")
                .append("border-top:2px solid white;")
                .append("border-right:2px solid ").append(borderColor).append(';')
                .append("border-bottom:2px solid ").append(borderColor).append(';')
                .append("background:").append(fToolBar.getPageHeaderBgColor())
                .append('"').append(' ')
                .append("cellspacing=\"0px\" cellpadding=\"0px\"")
                .toString());

        String headerHint = "";
        // The hint, when present, becomes the row's title tooltip and is HTML-escaped because it
        // sits inside a double-quoted attribute.
        if (fPageHeader.getHintText() != null) {
            headerHint = new StringBuffer("title=").append('\"')
                    .append(escapeHtml(fPageHeader.getHintText()))
                    .append('"')
                    .toString();
        }
        // The leading > closes the TABLE tag opened above; the TR tag is likewise left open for
        // the next append.
        sBuffer.append(new StringBuffer(">\n<TR ")
                .append(headerHint)
                .toString());

        sBuffer.append(new StringBuffer(">\n<TD ID=\"").append(fPageId).append("_2\" align=\"right\" ")
                .toString());
        // Align 1 narrows the icon cell to 2%, align 2 (the default) gives it 50%, and any other
        // value leaves its width unset.
        switch (fHeaderAlign) {
            case 1: {
                sBuffer.append("width=\"2%\" ");
                break;
            }
            case 2: {
                sBuffer.append("width=\"50%\" ");
                break;
            }
            default:
                break;
        }


        // Render PageHeader
        // Render icon
        if (fSelected) {
            // The highlight image is shown only when the header is selected and one exists;
            // otherwise the default image is used.
            if (fPageHeader.getHightLightImage() != null) {
                imageSrc = fPageHeader.getHightLightImage();
            } else {
                imageSrc = fPageHeader.getDefaultImage();
            }
        } else {
            imageSrc = fPageHeader.getDefaultImage();
        }

        sBuffer.append(">\n");
        // The preload script is written inside the icon cell, just before the IMG it serves.
        sBuffer.append(createImageObjectString);
        sBuffer.append(new StringBuffer()
                .append("<IMG ID=\"").append(imageName).append("\" ")
                .append("NAME=\"").append(imageName).append("\" ")
                .append("width=\"").append(HEADER_ICON_WIDTH).append("\" ")
                .append("height=\"").append(HEADER_ICON_HEIGHT).append("\" ")
                .append("src=\"")
                .toString());
        // The image source is HTML-escaped here, whereas the same path inside the preload script
        // went through escapeJs.
        sBuffer.append(escapeHtml(imageSrc));
        sBuffer.append("\" ")
                .append("border=\"").append("0").append("\" ")
                .append("alt=\"");
        // alt repeats the hint text, or stays empty when there is none.
        if (fPageHeader.getHintText() != null) {
            sBuffer.append(escapeHtml(fPageHeader.getHintText()));
        }
        sBuffer.append('"')
                .append(" ></TD>\n");

        // Render text
        sBuffer.append(new StringBuffer().append("<TD nowrap ID=\"")
                .append(fPageId).append("_4\" width=\"*\" align=\"left\" ")
                .toString());
        // Font family, weight, style and size come from the toolbar; the color value is appended
        // separately below.
        String textStyle = new StringBuffer("style=")
                .append('"')
                .append("cursor:default;")
                .append("font-family:").append(fToolBar.getFontFamily()).append(';')
                .append("font-weight:").append(fToolBar.getFontWeight()).append(';')
                .append("font-style:").append(fToolBar.getFontStyle()).append(';')
                .append("font-size:").append(fToolBar.getFontSize()).append(';')
                .append("color:")
                .toString();
        sBuffer.append(textStyle);

        // set font color
        if (fSelected) {
            // Selection switches only the text color; the other font properties stay the same.
            sBuffer.append(fToolBar.getSelectedFontColor());
        } else {
            sBuffer.append(fToolBar.getFontColor());
        }

        // The header text is HTML-escaped; a null text would appear as the word null because
        // escapeHtml uses String.valueOf.
        sBuffer.append(new StringBuffer()
                .append('"')
                .append(" >")
                // Now header text
                .append(escapeHtml(fPageHeader.getText()))
                .append("</TD>")
                .append("</TR>\n")
                .append("</TABLE>\n")
                .toString());

        sBuffer.append("</div>");

        return sBuffer.toString();
    }

    /**
     * Read by doRender once per call to choose between the alternative and readable JavaScript
     * names.
     */
    public boolean getScrambled() {
        return fScrambled;
    }

    public void setScrambled(boolean aScrambled) {
        fScrambled = aScrambled;
    }

    /**
     * Escapes the five HTML-special characters for use in text or double-quoted attributes, e.g.
     * a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null argument becomes the text null.
     */
    private static String escapeHtml(String aText) {
        String text = String.valueOf(aText);
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escapeJs(String aText) {
        String text = String.valueOf(aText);
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '&': sb.append("\\u0026"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
