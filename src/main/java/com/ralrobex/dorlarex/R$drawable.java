/*
 * Holds int constants for the names below, read only as static fields of a class that cannot be
 * instantiated.
 */
package com.ralrobex.dorlarex;

public final class R$drawable {
    /**
     * Each value lies between 2131165284 and 2131165391 and ascends with the names, so none equals
     * a constant in R$color or R$id.
     */
    public static final int clean_text_bg_shape = 2131165284;
    public static final int clean_up_now_bg_shape = 2131165285;
    public static final int corners_8_gradient_t_389bff_b_2758ff = 2131165287;
    public static final int corners_8_gradient_t_ff8326_b_ff601d = 2131165288;
    public static final int example_appwidget_preview = 2131165296;
    public static final int img_wallpaper = 2131165303;
    public static final int launch_bg = 2131165304;
    public static final int launch_pattern_bottom = 2131165305;
    public static final int lib_selector_home_button_clean = 2131165307;
    public static final int lib_selector_home_button_my = 2131165308;
    public static final int lib_selector_home_button_tool = 2131165309;
    public static final int lib_selector_home_button_tool_base = 2131165310;
    public static final int selector_home_text_color = 2131165348;
    public static final int splash_bg = 2131165378;
    public static final int ssss = 2131165381;
    public static final int white_radius_bg_20 = 2131165391;

    /**
     * Kept private so no instance is ever created.
     */
    private R$drawable() {
    }
}
