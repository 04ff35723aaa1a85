/*
 * Holds int constants for mipmap names; the class only exposes static fields, and every value is
 * distinct and rises with the alphabetical order of the names, from 2131558408 to 2131558615.
 */
package com.ralrobex.dorlarex;

public final class R$mipmap {
    public static final int app_page = 2131558408;
    public static final int av_layout_bg = 2131558411;
    public static final int av_space_shuttle = 2131558412;
    /**
     * Same name as R$id.back_img but a different value, 2131558413 against 2131296349, so the two
     * cannot be swapped.
     */
    public static final int back_img = 2131558413;
    public static final int home_back_ic = 2131558466;
    public static final int home_btn_bg = 2131558468;
    public static final int home_layout_bg = 2131558470;
    public static final int home_one_img = 2131558471;
    public static final int home_top_img = 2131558484;
    public static final int home_top_layout_bg = 2131558485;
    public static final int home_two_img = 2131558486;
    public static final int ic_launcher = 2131558500;
    public static final int ic_media_sel = 2131558501;
    /**
     * From here through lib_radio_group_bg the values run without a gap, 2131558522 to 2131558548,
     * covering all the ld_ and lib_ names.
     */
    public static final int ld_assistant_duck_one_img = 2131558522;
    public static final int ld_assistant_layout_bg = 2131558523;
    public static final int ld_assistant_text_bg = 2131558524;
    public static final int ld_duck_back_img = 2131558525;
    public static final int ld_duck_five_img = 2131558526;
    public static final int ld_duck_four_img = 2131558527;
    public static final int ld_duck_layout_bg = 2131558528;
    public static final int ld_duck_one_img = 2131558529;
    public static final int ld_duck_six_img = 2131558530;
    public static final int ld_duck_three_img = 2131558531;
    public static final int ld_duck_two_img = 2131558532;
    public static final int ld_tool_img_four = 2131558533;
    public static final int ld_tool_img_one = 2131558534;
    public static final int ld_tool_img_three = 2131558535;
    public static final int ld_tool_img_two = 2131558536;
    public static final int ld_tool_layout_bg = 2131558537;
    public static final int ld_tool_shade_img = 2131558538;
    public static final int ld_tool_shade_img_two = 2131558539;
    public static final int lib_home_tab_clean = 2131558540;
    public static final int lib_home_tab_clean_blue = 2131558541;
    public static final int lib_home_tab_my = 2131558542;
    public static final int lib_home_tab_my_blue = 2131558543;
    /**
     * lib_home_tab_tool is 2131558544 but its _blue variant is 2131558547, because the two
     * tool_base names sort between them and take 2131558545 and 2131558546.
     */
    public static final int lib_home_tab_tool = 2131558544;
    public static final int lib_home_tab_tool_base = 2131558545;
    public static final int lib_home_tab_tool_base_blue = 2131558546;
    public static final int lib_home_tab_tool_blue = 2131558547;
    public static final int lib_radio_group_bg = 2131558548;
    /**
     * The my_ group restarts at 2131558583, after 34 unused values following lib_radio_group_bg.
     */
    public static final int my_layout_bg = 2131558583;
    public static final int my_layout_bg_two = 2131558584;
    public static final int my_next_img = 2131558585;
    public static final int seth_wifi_house_img = 2131558610;
    public static final int tool_layout_bg = 2131558615;

    /**
     * Private so no instance exists.
     */
    private R$mipmap() {
    }
}
