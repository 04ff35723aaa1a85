/*
 * Holds named int constants, one per color name, with no behavior; the class is only read for its
 * static fields.
 */
package com.ralrobex.dorlarex;

public final class R$color {
    /**
     * Values rise strictly from here to the end of the list, in the same order as the alphabetical
     * names, and none repeats; gaps such as the one between 2131034162 and 2131034164 mean the
     * numbers are not consecutive.
     */
    public static final int black = 2131034145;
    public static final int color_02D0D3 = 2131034159;
    public static final int color_03A3DE = 2131034160;
    public static final int color_03BEC6 = 2131034161;
    public static final int color_057AEF = 2131034162;
    public static final int color_0B89F0 = 2131034164;
    public static final int color_0C8BF0 = 2131034165;
    public static final int color_1199F0 = 2131034167;
    public static final int color_1ECE6C = 2131034168;
    public static final int color_1FD58E = 2131034169;
    public static final int color_212121 = 2131034170;
    public static final int color_333333 = 2131034173;
    public static final int color_5258ED = 2131034175;
    public static final int color_666666 = 2131034179;
    public static final int color_999999 = 2131034191;
    public static final int color_CCCCCC = 2131034193;
    public static final int color_DEE9F4 = 2131034194;
    public static final int color_E5F9F9 = 2131034195;
    public static final int color_E85F0A = 2131034196;
    public static final int color_ED5034 = 2131034197;
    public static final int color_EFEFEF = 2131034198;
    public static final int color_F04342 = 2131034199;
    public static final int color_F4F4F4 = 2131034200;
    public static final int color_F4F7FA = 2131034201;
    public static final int color_F7F7F7 = 2131034202;
    public static final int color_F7F9FC = 2131034203;
    public static final int color_FAFAFC = 2131034204;
    public static final int color_FD4501 = 2131034205;
    /**
     * A separate constant from color_F04342 above, 2131034227 against 2131034199, so the two names
     * never compare equal.
     */
    public static final int color_tis_F04342 = 2131034227;
    public static final int my_title_color_variant = 2131034355;
    public static final int purple_200 = 2131034367;
    public static final int purple_500 = 2131034368;
    public static final int purple_700 = 2131034369;
    public static final int teal_200 = 2131034384;
    public static final int teal_700 = 2131034385;
    public static final int white = 2131034391;

    /**
     * The private constructor blocks instances, so the fields are reached only through the class.
     */
    private R$color() {
    }
}
