/*
 * Holds twelve int constants, one per layout name, ascending from 2131492896 to 2131492934 in
 * alphabetical order.
 */
package com.ralrobex.dorlarex;

public final class R$layout {
    public static final int activity_media_details = 2131492896;
    public static final int av_scan_items = 2131492901;
    public static final int av_virus_items = 2131492902;
    public static final int clean_app_pics_videos_items = 2131492904;
    public static final int fragment_clean = 2131492923;
    public static final int fragment_copy_writing = 2131492925;
    public static final int fragment_home_my_audit = 2131492928;
    public static final int fragment_tool = 2131492929;
    public static final int grid_image_items = 2131492931;
    /**
     * The lib_ names sit last with consecutive values 2131492932 to 2131492934.
     */
    public static final int lib_activity_anti_virus = 2131492932;
    public static final int lib_dialog_duck = 2131492933;
    public static final int lib_radio_group_clean = 2131492934;

    /**
     * Private to stop instantiation; only the static fields are used.
     */
    private R$layout() {
    }
}
