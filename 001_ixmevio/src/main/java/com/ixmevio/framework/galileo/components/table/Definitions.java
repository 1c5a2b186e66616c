/*
 * Integer codes for table settings in four groups: rules, frame, editor mode and caption
 * alignment. In each group the codes are consecutive, and the MIN and MAX constants equal the
 * lowest and highest code, so a value can be range-checked as MIN ≤ v ≤ MAX.
 */
package com.ixmevio.framework.galileo.components.table;

public interface Definitions {

  public final static int RULES_MIN_VALUE    = 1;
  public final static int RULES_ALL_VALUE    = 1;
  public final static int RULES_COLS_VALUE   = 2;
  public final static int RULES_GROUPS_VALUE = 3;
  public final static int RULES_NONE_VALUE   = 4;
  public final static int RULES_ROWS_VALUE   = 5;
  public final static int RULES_MAX_VALUE    = 5;

  public final static int FRAME_MIN_VALUE     = 1;
  public final static int FRAME_ABOVE_VALUE   = 1;
  public final static int FRAME_BELOW_VALUE   = 2;
  public final static int FRAME_BOX_VALUE     = 3;
  public final static int FRAME_INSIDES_VALUE = 4;
  public final static int FRAME_LHS_VALUE     = 5;
  public final static int FRAME_RHS_VALUE     = 6;
  public final static int FRAME_VOID_VALUE    = 7;
  public final static int FRAME_VSIDES_VALUE  = 8;
  public final static int FRAME_MAX_VALUE     = 8;

  /**
   * Editor modes start at 0, while the other groups start at 1.
   */
  public final static int EDITOR_MODE_MIN_VALUE        = 0;
  public final static int EDITOR_MODE_JUST             = 0;
  public final static int EDITOR_MODE_INPLACE          = 1;
  public final static int EDITOR_MODE_MAX_VALUE        = 1;

  public final static int CAPTION_ALIGN_MIN_VALUE     = 1;
  public final static int CAPTION_ALIGN_RIGHT         = 1;
  public final static int CAPTION_ALIGN_LEFT          = 2;
  public final static int CAPTION_ALIGN_TOP           = 3;
  public final static int CAPTION_ALIGN_BOTTOM        = 4;
  public final static int CAPTION_ALIGN_MAX_VALUE     = 4;


}
