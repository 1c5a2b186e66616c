/*
 * Holds the HTML named colors twice, as compile-time constants: once as upper-case name strings
 * and once as packed 32-bit ints. Both lists are in the same alphabetical order, and each name is
 * paired with its value by the suffix after COLOR_. Nothing here links a name to its value at run
 * time, so any lookup from one to the other has to be built by the caller. Interface fields are
 * inlined where they are used, so a changed value takes effect only in classes that are
 * recompiled.
 */
package com.ixmevio.galileo.client.jsp.html.base;

/**
 * The interface has only fields, so it can be implemented to bring the names into scope
 * unqualified, or its fields can be referenced as Colors.COLOR_RED. The public static final
 * modifiers repeat what the language already implies for interface fields.
 */
public interface Colors {
  /**
   * Name strings are all upper case with no spaces or hyphens. Input such as "AliceBlue" or
   * "alice-blue" matches only after the caller upper-cases it and removes separators;
   * String.equalsIgnoreCase deals with case but not with separators.
   */
  public static final String COLOR_ALICEBLUE_NAME = "ALICEBLUE";
  public static final String COLOR_ANTIQUEWHITE_NAME = "ANTIQUEWHITE";
  public static final String COLOR_AQUA_NAME = "AQUA";
  public static final String COLOR_AQUAMARINE_NAME = "AQUAMARINE";
  public static final String COLOR_AZURE_NAME = "AZURE";
  public static final String COLOR_BEIGE_NAME = "BEIGE";
  public static final String COLOR_BISQUE_NAME = "BISQUE";
  /**
   * BLACK before BLUE shows the alphabetical order used throughout. Both lists keep that order
   * with one entry per color, so the pairing can be checked by position as well as by suffix.
   */
  public static final String COLOR_BLACK_NAME = "BLACK";
  public static final String COLOR_BLANCHEDALMOND_NAME = "BLANCHEDALMOND";
  public static final String COLOR_BLUE_NAME = "BLUE";
  public static final String COLOR_BLUEVIOLET_NAME = "BLUEVIOLET";
  public static final String COLOR_BROWN_NAME = "BROWN";
  public static final String COLOR_BURLYWOOD_NAME = "BURLYWOOD";
  public static final String COLOR_CADETBLUE_NAME = "CADETBLUE";
  public static final String COLOR_CHOCOLATE_NAME = "CHOCOLATE";
  public static final String COLOR_CORAL_NAME = "CORAL";
  public static final String COLOR_CORNFLOWERBLUE_NAME = "CORNFLOWERBLUE";
  public static final String COLOR_CORNSILK_NAME = "CORNSILK";
  public static final String COLOR_CRIMSON_NAME = "CRIMSON";
  /**
   * CYAN and AQUA are separate names whose int values below are identical, so a reverse lookup
   * from value to name finds two candidates.
   */
  public static final String COLOR_CYAN_NAME = "CYAN";
  public static final String COLOR_DARKBLUE_NAME = "DARKBLUE";
  public static final String COLOR_DARKCYAN_NAME = "DARKCYAN";
  public static final String COLOR_DARKGOLDENROD_NAME = "DARKGOLDENROD";
  /**
   * Most gray shades use the GRAY spelling (DARKGRAY, DIMGRAY, GRAY, SLATEGRAY, DARKSLATEGRAY),
   * but LIGHTGREY and LIGHTSLATEGREY use GREY. A name lookup that accepts only one spelling misses
   * the other unless both are mapped.
   */
  public static final String COLOR_DARKGRAY_NAME = "DARKGRAY";
  public static final String COLOR_DARKGREEN_NAME = "DARKGREEN";
  public static final String COLOR_DARKKHAKI_NAME = "DARKKHAKI";
  public static final String COLOR_DARKMAGENTA_NAME = "DARKMAGENTA";
  public static final String COLOR_DARKORANGE_NAME = "DARKORANGE";
  public static final String COLOR_DARKORCHID_NAME = "DARKORCHID";
  public static final String COLOR_DARKRED_NAME = "DARKRED";
  public static final String COLOR_DARKSALMON_NAME = "DARKSALMON";
  public static final String COLOR_DARKSEAGREEN_NAME = "DARKSEAGREEN";
  public static final String COLOR_DARKSLATEBLUE_NAME = "DARKSLATEBLUE";
  public static final String COLOR_DARKSLATEGRAY_NAME = "DARKSLATEGRAY";
  public static final String COLOR_DARKTURQUOISE_NAME = "DARKTURQUOISE";
  public static final String COLOR_DARKVIOLET_NAME = "DARKVIOLET";
  public static final String COLOR_DEEPPINK_NAME = "DEEPPINK";
  public static final String COLOR_DEEPSKYBLUE_NAME = "DEEPSKYBLUE";
  public static final String COLOR_DIMGRAY_NAME = "DIMGRAY";
  public static final String COLOR_DODGERBLUE_NAME = "DODGERBLUE";
  public static final String COLOR_FLORALWHITE_NAME = "FLORALWHITE";
  public static final String COLOR_FORESTGREEN_NAME = "FORESTGREEN";
  /**
   * FUCHSIA and MAGENTA further down are a second pair of names that share one int value.
   */
  public static final String COLOR_FUCHSIA_NAME = "FUCHSIA";
  public static final String COLOR_GAINSBORO_NAME = "GAINSBORO";
  public static final String COLOR_GHOSTWHITE_NAME = "GHOSTWHITE";
  public static final String COLOR_GOLD_NAME = "GOLD";
  public static final String COLOR_GOLDENROD_NAME = "GOLDENROD";
  public static final String COLOR_GRAY_NAME = "GRAY";
  public static final String COLOR_GREEN_NAME = "GREEN";
  public static final String COLOR_GREENYELLOW_NAME = "GREENYELLOW";
  public static final String COLOR_HONEYDEW_NAME = "HONEYDEW";
  public static final String COLOR_HOTPINK_NAME = "HOTPINK";
  public static final String COLOR_INDIANRED_NAME = "INDIANRED";
  public static final String COLOR_IVORY_NAME = "IVORY";
  public static final String COLOR_KHAKI_NAME = "KHAKI";
  public static final String COLOR_LAVENDER_NAME = "LAVENDER";
  public static final String COLOR_LAVENDERBLUSH_NAME = "LAVENDERBLUSH";
  public static final String COLOR_LAWNGREEN_NAME = "LAWNGREEN";
  public static final String COLOR_LEMONCHIFFON_NAME = "LEMONCHIFFON";
  public static final String COLOR_LIGHTBLUE_NAME = "LIGHTBLUE";
  public static final String COLOR_LIGHTCORAL_NAME = "LIGHTCORAL";
  public static final String COLOR_LIGHTCYAN_NAME = "LIGHTCYAN";
  public static final String COLOR_LIGHTGOLDENRODYELLOW_NAME = "LIGHTGOLDENRODYELLOW";
  public static final String COLOR_LIGHTGREEN_NAME = "LIGHTGREEN";
  /**
   * Only the GREY spelling exists for this shade; there is no LIGHTGRAY constant.
   */
  public static final String COLOR_LIGHTGREY_NAME = "LIGHTGREY";
  public static final String COLOR_LIGHTPINK_NAME = "LIGHTPINK";
  public static final String COLOR_LIGHTSEAGREEN_NAME = "LIGHTSEAGREEN";
  public static final String COLOR_LIGHTSKYBLUE_NAME = "LIGHTSKYBLUE";
  public static final String COLOR_LIGHTSLATEGREY_NAME = "LIGHTSLATEGREY";
  public static final String COLOR_LIGHTSTEELBLUE_NAME = "LIGHTSTEELBLUE";
  public static final String COLOR_LIGHTYELLOW_NAME = "LIGHTYELLOW";
  public static final String COLOR_LIME_NAME = "LIME";
  public static final String COLOR_LIMEGREEN_NAME = "LIMEGREEN";
  public static final String COLOR_LINEN_NAME = "LINEN";
  public static final String COLOR_MAGENTA_NAME = "MAGENTA";
  public static final String COLOR_MAROON_NAME = "MAROON";
  public static final String COLOR_MEDIUMAQUAMARINE_NAME = "MEDIUMAQUAMARINE";
  public static final String COLOR_MEDIUMBLUE_NAME = "MEDIUMBLUE";
  public static final String COLOR_MEDIUMORCHID_NAME = "MEDIUMORCHID";
  public static final String COLOR_MEDIUMSEAGREEN_NAME = "MEDIUMSEAGREEN";
  public static final String COLOR_MEDIUMSLATEBLUE_NAME = "MEDIUMSLATEBLUE";
  /**
   * The constant is spelled COLOR_MEDIUMSPRINGGREE_NAME, matching its int partner
   * COLOR_MEDIUMSPRINGGREE, while the string it holds is the full word MEDIUMSPRINGGREEN. Code
   * that pairs constants by suffix must use the constant spelling as it stands.
   */
  public static final String COLOR_MEDIUMSPRINGGREE_NAME = "MEDIUMSPRINGGREEN";
  public static final String COLOR_MEDIUMTURQUOISE_NAME = "MEDIUMTURQUOISE";
  public static final String COLOR_MEDIUMVIOLETRED_NAME = "MEDIUMVIOLETRED";
  public static final String COLOR_MIDNIGHTBLUE_NAME = "MIDNIGHTBLUE";
  public static final String COLOR_MINTCREAM_NAME = "MINTCREAM";
  public static final String COLOR_MISTYROSE_NAME = "MISTYROSE";
  public static final String COLOR_MOCCASIN_NAME = "MOCCASIN";
  public static final String COLOR_NAVAJOWHITE_NAME = "NAVAJOWHITE";
  public static final String COLOR_NAVY_NAME = "NAVY";
  public static final String COLOR_OLDLACE_NAME = "OLDLACE";
  public static final String COLOR_OLIVE_NAME = "OLIVE";
  public static final String COLOR_ORANGE_NAME = "ORANGE";
  public static final String COLOR_ORANGERED_NAME = "ORANGERED";
  public static final String COLOR_ORCHID_NAME = "ORCHID";
  public static final String COLOR_PALEGOLDENROD_NAME = "PALEGOLDENROD";
  public static final String COLOR_PALEGREEN_NAME = "PALEGREEN";
  public static final String COLOR_PALETURQUOISE_NAME = "PALETURQUOISE";
  public static final String COLOR_PALEVIOLETRED_NAME = "PALEVIOLETRED";
  public static final String COLOR_PAPAYAWHIP_NAME = "PAPAYAWHIP";
  public static final String COLOR_PEACHPUFF_NAME = "PEACHPUFF";
  public static final String COLOR_PERU_NAME = "PERU";
  public static final String COLOR_PINK_NAME = "PINK";
  public static final String COLOR_PLUM_NAME = "PLUM";
  public static final String COLOR_POWDERBLUE_NAME = "POWDERBLUE";
  public static final String COLOR_RED_NAME = "RED";
  public static final String COLOR_ROSYBROWN_NAME = "ROSYBROWN";
  public static final String COLOR_ROYALBLUE_NAME = "ROYALBLUE";
  public static final String COLOR_SADDLEBROWN_NAME = "SADDLEBROWN";
  public static final String COLOR_SALMON_NAME = "SALMON";
  public static final String COLOR_SANDYBROWN_NAME = "SANDYBROWN";
  public static final String COLOR_SEAGREEN_NAME = "SEAGREEN";
  public static final String COLOR_SEASHELL_NAME = "SEASHELL";
  public static final String COLOR_SIENNA_NAME = "SIENNA";
  public static final String COLOR_SILVER_NAME = "SILVER";
  public static final String COLOR_SKYBLUE_NAME = "SKYBLUE";
  public static final String COLOR_SLATEBLUE_NAME = "SLATEBLUE";
  public static final String COLOR_SLATEGRAY_NAME = "SLATEGRAY";
  public static final String COLOR_SPRINGGREEN_NAME = "SPRINGGREEN";
  public static final String COLOR_STEELBLUE_NAME = "STEELBLUE";
  public static final String COLOR_TAN_NAME = "TAN";
  public static final String COLOR_TEAL_NAME = "TEAL";
  public static final String COLOR_THISTLE_NAME = "THISTLE";
  public static final String COLOR_TOMATO_NAME = "TOMATO";
  public static final String COLOR_TURQUOISE_NAME = "TURQUOISE";
  public static final String COLOR_VIOLET_NAME = "VIOLET";
  public static final String COLOR_WHEAT_NAME = "WHEAT";
  public static final String COLOR_WHITE_NAME = "WHITE";
  public static final String COLOR_WHITESMOKE_NAME = "WHITESMOKE";
  public static final String COLOR_YELLOW_NAME = "YELLOW";
  /**
   * The name list ends here with 131 entries, matching the 131 int constants that follow one for
   * one.
   */
  public static final String COLOR_YELLOWGREEN_NAME = "YELLOWGREEN";

  /**
   * Each int packs four bytes as 0xAARRGGBB. The top byte is 0xff in every value, which means
   * fully opaque, and the low three bytes are the usual hex triplet for that HTML color. For
   * example, ALICEBLUE is red 0xf0 = 240, green 0xf8 = 248, blue 0xff = 255.
   */
  public static final int COLOR_ALICEBLUE = 0xfff0f8ff;
  public static final int COLOR_ANTIQUEWHITE = 0xfffaebd7;
  public static final int COLOR_AQUA = 0xff00ffff;
  public static final int COLOR_AQUAMARINE = 0xff7fffd4;
  public static final int COLOR_AZURE = 0xfff0ffff;
  public static final int COLOR_BEIGE = 0xfff5f5dc;
  public static final int COLOR_BISQUE = 0xffffe4c4;
  /**
   * The top bit is set in every value, so each one is negative as a Java int; BLACK 0xff000000
   * equals -16777216. A check such as value < 0 therefore treats all of these as negative, and
   * numeric order does not follow brightness.
   */
  public static final int COLOR_BLACK = 0xff000000;
  public static final int COLOR_BLANCHEDALMOND = 0xffffebcd;
  public static final int COLOR_BLUE = 0xff0000ff;
  public static final int COLOR_BLUEVIOLET = 0xff8a2be2;
  public static final int COLOR_BROWN = 0xffa52a2a;
  public static final int COLOR_BURLYWOOD = 0xffdeb887;
  public static final int COLOR_CADETBLUE = 0xff5f9ea0;
  public static final int COLOR_CHOCOLATE = 0xffd2691e;
  /**
   * To split a value into channels, shift and mask. For CORAL 0xffff7f50, (c >> 16) & 0xff gives
   * red 255, (c >> 8) & 0xff gives green 127, and c & 0xff gives blue 80.
   */
  public static final int COLOR_CORAL = 0xffff7f50;
  public static final int COLOR_CORNFLOWERBLUE = 0xff6495ed;
  public static final int COLOR_CORNSILK = 0xfffff8dc;
  public static final int COLOR_CRIMSON = 0xffdc143c;
  /**
   * This has the same value as COLOR_AQUA, so the two constants compare equal with ==.
   */
  public static final int COLOR_CYAN = 0xff00ffff;
  public static final int COLOR_DARKBLUE = 0xff00008b;
  public static final int COLOR_DARKCYAN = 0xff008b8b;
  public static final int COLOR_DARKGOLDENROD = 0xffb8860b;
  public static final int COLOR_DARKGRAY = 0xffa9a9a9;
  public static final int COLOR_DARKGREEN = 0xff006400;
  public static final int COLOR_DARKKHAKI = 0xffbdb76b;
  public static final int COLOR_DARKMAGENTA = 0xff8b008b;
  public static final int COLOR_DARKORANGE = 0xffff8c00;
  public static final int COLOR_DARKORCHID = 0xff9932cc;
  public static final int COLOR_DARKRED = 0xff8b0000;
  public static final int COLOR_DARKSALMON = 0xffe9967a;
  public static final int COLOR_DARKSEAGREEN = 0xff8fbc8f;
  public static final int COLOR_DARKSLATEBLUE = 0xff483d8b;
  /**
   * DARKSLATEGRAY keeps the GRAY spelling, while its lighter partner LIGHTSLATEGREY further down
   * uses GREY.
   */
  public static final int COLOR_DARKSLATEGRAY = 0xff2f4f4f;
  public static final int COLOR_DARKTURQUOISE = 0xff00ced1;
  public static final int COLOR_DARKVIOLET = 0xff9400d3;
  public static final int COLOR_DEEPPINK = 0xffff1493;
  public static final int COLOR_DEEPSKYBLUE = 0xff00bfff;
  public static final int COLOR_DIMGRAY = 0xff696969;
  public static final int COLOR_DODGERBLUE = 0xff1e90ff;
  public static final int COLOR_FLORALWHITE = 0xfffffaf0;
  public static final int COLOR_FORESTGREEN = 0xff228b22;
  public static final int COLOR_FUCHSIA = 0xffff00ff;
  public static final int COLOR_GAINSBORO = 0xffdcdcdc;
  public static final int COLOR_GHOSTWHITE = 0xfff8f8ff;
  public static final int COLOR_GOLD = 0xffffd700;
  public static final int COLOR_GOLDENROD = 0xffdaa520;
  /**
   * GRAY 0xff808080 has 128 in each channel, while DARKGRAY above has 0xa9 = 169 per channel. By
   * value DARKGRAY is therefore lighter than GRAY, so the names do not order these shades by
   * brightness.
   */
  public static final int COLOR_GRAY = 0xff808080;
  public static final int COLOR_GREEN = 0xff008000;
  public static final int COLOR_GREENYELLOW = 0xffadff2f;
  public static final int COLOR_HONEYDEW = 0xfff0fff0;
  public static final int COLOR_HOTPINK = 0xffff69b4;
  public static final int COLOR_INDIANRED = 0xffcd5c5c;
  public static final int COLOR_IVORY = 0xfffffff0;
  public static final int COLOR_KHAKI = 0xfff0e68c;
  public static final int COLOR_LAVENDER = 0xffe6e6fa;
  public static final int COLOR_LAVENDERBLUSH = 0xfffff0f5;
  public static final int COLOR_LAWNGREEN = 0xff7cfc00;
  public static final int COLOR_LEMONCHIFFON = 0xfffffacd;
  public static final int COLOR_LIGHTBLUE = 0xffadd8e6;
  public static final int COLOR_LIGHTCORAL = 0xfff08080;
  public static final int COLOR_LIGHTCYAN = 0xffe0ffff;
  public static final int COLOR_LIGHTGOLDENRODYELLOW = 0xfffafad2;
  public static final int COLOR_LIGHTGREEN = 0xff90ee90;
  /**
   * Each channel is 0xd3 = 211, which lies between SILVER at 192 and GAINSBORO at 220.
   */
  public static final int COLOR_LIGHTGREY = 0xffd3d3d3;
  public static final int COLOR_LIGHTPINK = 0xffffb6c1;
  public static final int COLOR_LIGHTSEAGREEN = 0xff20b2aa;
  public static final int COLOR_LIGHTSKYBLUE = 0xff87cefa;
  /**
   * In 0xff778899, red is 0x77 = 119, green 0x88 = 136 and blue 0x99 = 153, rising by 17 from one
   * channel to the next.
   */
  public static final int COLOR_LIGHTSLATEGREY = 0xff778899;
  public static final int COLOR_LIGHTSTEELBLUE = 0xffb0c4de;
  public static final int COLOR_LIGHTYELLOW = 0xffffffe0;
  public static final int COLOR_LIME = 0xff00ff00;
  public static final int COLOR_LIMEGREEN = 0xff32cd32;
  public static final int COLOR_LINEN = 0xfffaf0e6;
  /**
   * This has the same value as COLOR_FUCHSIA: red and blue at 255, green at 0.
   */
  public static final int COLOR_MAGENTA = 0xffff00ff;
  public static final int COLOR_MAROON = 0xff800000;
  public static final int COLOR_MEDIUMAQUAMARINE = 0xff66cdaa;
  public static final int COLOR_MEDIUMBLUE = 0xff0000cd;
  public static final int COLOR_MEDIUMORCHID = 0xffba55d3;
  public static final int COLOR_MEDIUMSEAGREEN = 0xff3cb371;
  public static final int COLOR_MEDIUMSLATEBLUE = 0xff7b68ee;
  /**
   * This is the int partner of the MEDIUMSPRINGGREE name constant and uses the same shortened
   * spelling, so the two halves of the pair still share one suffix.
   */
  public static final int COLOR_MEDIUMSPRINGGREE = 0xff00fa9a;
  public static final int COLOR_MEDIUMTURQUOISE = 0xff48d1cc;
  public static final int COLOR_MEDIUMVIOLETRED = 0xffc71585;
  public static final int COLOR_MIDNIGHTBLUE = 0xff191970;
  public static final int COLOR_MINTCREAM = 0xfff5fffa;
  public static final int COLOR_MISTYROSE = 0xffffe4e1;
  public static final int COLOR_MOCCASIN = 0xffffe4b5;
  public static final int COLOR_NAVAJOWHITE = 0xffffdead;
  /**
   * NAVY 0xff000080 differs from BLUE 0xff0000ff only in the blue byte, 128 against 255.
   */
  public static final int COLOR_NAVY = 0xff000080;
  public static final int COLOR_OLDLACE = 0xfffdf5e6;
  public static final int COLOR_OLIVE = 0xff808000;
  public static final int COLOR_ORANGE = 0xffffa500;
  public static final int COLOR_ORANGERED = 0xffff4500;
  public static final int COLOR_ORCHID = 0xffda70d6;
  public static final int COLOR_PALEGOLDENROD = 0xffeee8aa;
  public static final int COLOR_PALEGREEN = 0xff98fb98;
  public static final int COLOR_PALETURQUOISE = 0xffafeeee;
  public static final int COLOR_PALEVIOLETRED = 0xffdb7093;
  public static final int COLOR_PAPAYAWHIP = 0xffffefd5;
  public static final int COLOR_PEACHPUFF = 0xffffdab9;
  public static final int COLOR_PERU = 0xffcd853f;
  public static final int COLOR_PINK = 0xffffc0cb;
  public static final int COLOR_PLUM = 0xffdda0dd;
  public static final int COLOR_POWDERBLUE = 0xffb0e0e6;
  /**
   * Extracting alpha needs care. (c >> 24) on RED 0xffff0000 gives -1 because >> keeps the sign,
   * while (c >>> 24) gives 255.
   */
  public static final int COLOR_RED = 0xffff0000;
  public static final int COLOR_ROSYBROWN = 0xffbc8f8f;
  public static final int COLOR_ROYALBLUE = 0xff4169e1;
  public static final int COLOR_SADDLEBROWN = 0xff8b4513;
  public static final int COLOR_SALMON = 0xfffa8072;
  public static final int COLOR_SANDYBROWN = 0xfff4a460;
  public static final int COLOR_SEAGREEN = 0xff2e8b57;
  public static final int COLOR_SEASHELL = 0xfffff5ee;
  public static final int COLOR_SIENNA = 0xffa0522d;
  public static final int COLOR_SILVER = 0xffc0c0c0;
  public static final int COLOR_SKYBLUE = 0xff87ceeb;
  public static final int COLOR_SLATEBLUE = 0xff6a5acd;
  public static final int COLOR_SLATEGRAY = 0xff708090;
  public static final int COLOR_SPRINGGREEN = 0xff00ff7f;
  public static final int COLOR_STEELBLUE = 0xff4682b4;
  public static final int COLOR_TAN = 0xffd2b48c;
  public static final int COLOR_TEAL = 0xff008080;
  public static final int COLOR_THISTLE = 0xffd8bfd8;
  public static final int COLOR_TOMATO = 0xffff6347;
  public static final int COLOR_TURQUOISE = 0xff40e0d0;
  public static final int COLOR_VIOLET = 0xffee82ee;
  public static final int COLOR_WHEAT = 0xfff5deb3;
  /**
   * WHITE 0xffffffff has every bit set and equals -1 as an int, so a test such as value == -1
   * matches it.
   */
  public static final int COLOR_WHITE = 0xffffffff;
  public static final int COLOR_WHITESMOKE = 0xfff5f5f5;
  public static final int COLOR_YELLOW = 0xffffff00;
  /**
   * The values end here. Adding a color means adding a _NAME string to the first list and an int
   * here under the same suffix, each in alphabetical position, so the two lists stay parallel.
   */
  public static final int COLOR_YELLOWGREEN = 0xff9acd32;
}
