package com.ixmevio.framework.galileo.components.base;

/**
 * Contains all constants specified to base components
 */
public interface ComponentDefinitions
{
	//	Event types
	public final static int EVENT_MIN_VALUE = 1;

	public final static int EVENT_ONDBLCLICK = 1;

	public final static int EVENT_ONMOUSEDOWN = 2;

	public final static int EVENT_ONMOUSEOUT = 3;

	public final static int EVENT_ONMOUSEUP = 4;

	public final static int EVENT_ONMOUSEOVER = 5;

	public final static int EVENT_ONRESET = 6;

	public final static int EVENT_ONSUBMIT = 7;

	public final static int EVENT_ONBLUR = 8;

	public final static int EVENT_ONSELECT = 9;

	public final static int EVENT_ONSCROLL = 10;
	
	public final static int EVENT_ONUNLOAD = 11;
	
	public final static int EVENT_ONRESIZE = 12;
	
	public final static int EVENT_ONFOCUS = 13;
	
	public final static int EVENT_ONHELP = 14;
	
	public final static int EVENT_ONKEYDOWN = 15;
	
	public final static int EVENT_ONKEYPRESS = 16;
	
	public final static int EVENT_ONKEYUP = 17;
	
	public final static int EVENT_ONCHANGE = 18;
	
	public final static int EVENT_ONAFTERUPDATE = 19;
	
	public final static int EVENT_ONBEFOREUPDATE = 20;
	
	public final static int EVENT_ONBEFOREUNLOAD = 21;
	
	public final static int EVENT_ONCLICK = 22;
	
	public final static int EVENT_ONROWEXIT = 23;
	
	public final static int EVENT_ONROWENTER = 24;
	
	public final static int EVENT_ONDRAGSTART = 25;
	
	public final static int EVENT_ONFILTERCHANGE = 26;
	
	public final static int EVENT_ONERRORUPDATE = 27;
	
	public final static int EVENT_ONSELECTSTART = 28;
	
	public final static int EVENT_ONABORT = 29;
	
	public final static int EVENT_ONERROR = 30;
	
	public final static int EVENT_ONLOAD = 31;
	
	public final static int EVENT_MAX_VALUE = 32;

	//	Align and valign component types
	public final static int ALIGN_MIN_VALUE = 1;

	public final static int ALIGN_RIGHT = 1;

	public final static int ALIGN_LEFT = 2;

	public final static int ALIGN_CENTER = 3;

	public final static int ALIGN_MAX_VALUE = 3;

	public final static int VALIGN_MIN_VALUE = 1;

	public final static int VALIGN_MIDDLE = 2;

	public final static int VALIGN_TOP = 3;
	
	public final static int VALIGN_BOTTOM = 4;
	
	public final static int VALIGN_BASELINE = 5;
	
	public final static int VALIGN_MAX_VALUE = 5;

	public final static int IFRAME_ALIGN_MIN_VALUE = 1;

	public final static int IFRAME_ALIGN_RIGHT = 1;

	public final static int IFRAME_ALIGN_LEFT = 2;

	public final static int IFRAME_ALIGN_TOP = 3;

	public final static int IFRAME_ALIGN_BOTTOM = 4;

	public final static int IFRAME_ALIGN_MIDDLE = 5;

	public final static int IFRAME_ALIGN_BASELINE = 6;

	public final static int IFRAME_ALIGN_MAX_VALUE = 6;

	//	Orientation for multiple component types
	public final static boolean ORIENTATION_X = true;

	public final static boolean ORIENTATION_Y = false;

	public final static boolean IMAGES_BIG = false;

	public final static boolean IMAGES_SMALL = true;

	//	Component property values
	public final static int VALUE_NOT_GIVEN = -1;
	
	public final static int COLOR_NOT_GIVEN = 0;
	
	public final static char CHAR_NOT_GIVEN = '\u0000';

	public final static int BOOLEAN_FALSE = 0;

	public final static int BOOLEAN_TRUE = 1;

	public final static int SCROLLING_MIN = 1;

	public final static int SCROLLING_YES = 1;

	public final static int SCROLLING_NO = 2;

	public final static int SCROLLING_AUTO = 3;

	public final static int SCROLLING_MAX = 3;
	 
	public final static int OVERFLOW_MIN = 1;
	
	public final static int OVERFLOW_SCROLL = 1;
	
	public final static int OVERFLOW_AUTO = 2; 
	
	public final static int OVERFLOW_VISIBLE = 3;
	
	public final static int OVERFLOW_HIDDEN = 4;
	
	public final static int OVERFLOW_MAX = 4;
	
	public final static int BORDER_MIN = 1;
	
	public final static int BORDER_NONE = 1;
	
	public final static int BORDER_OUTSET = 2;
	
	public final static int BORDER_ONSET = 3;
	
	public final static int BORDER_RIDGE = 4;
	
	public final static int BORDER_GROOVE = 5;
	
	public final static int BORDER_DOUBLE = 6;
	
	public final static int BORDER_SOLID = 7;
	
	public final static int BORDER_MAX = 7;
	
	public final static boolean SORTED_MODE_ASC = true;

	public final static boolean SORTED_MODE_DSC = false;

	//	Table types
	public final static int RULES_MIN_VALUE = 1;

	public final static int RULES_ALL_VALUE = 1;

	public final static int RULES_COLS_VALUE = 2;

	public final static int RULES_GROUPS_VALUE = 3;

	public final static int RULES_NONE_VALUE = 4;

	public final static int RULES_ROWS_VALUE = 5;

	public final static int RULES_MAX_VALUE = 5;
	
	//	Form method types
	public final static int FORM_METHOD_MIN_VALUE = 1;
	
	public final static int FORM_METHOD_GET_VALUE = 1;

	public final static int FORM_METHOD_POST_VALUE = 2;

	public final static int FORM_METHOD_MAX_VALUE = 2;
	
	//	Target window types
	public final static int TARGET_WINDOW_MIN_VALUE = 1;
	
	public final static int TARGET_WINDOW_PARENT = 1;
	
	public final static int TARGET_WINDOW_BLANK = 2;
	
	public final static int TARGET_WINDOW_TOP = 3;
	
	public final static int TARGET_WINDOW_SELF = 4;
	
	public final static int TARGET_WINDOW_MAX_VALUE = 4;
	
}
