/*
 * Holds five int constants for string names; values ascend with the names and skip 2131755057 to
 * 2131755061.
 */
package com.ralrobex.dorlarex;

public final class R$string {
    public static final int connect_free_connection = 2131755055;
    public static final int connect_wifi_nearby = 2131755056;
    public static final int home_tab_connect_assistant = 2131755062;
    public static final int home_tab_connect_my = 2131755063;
    public static final int home_tab_connect_text = 2131755064;

    private R$string() {
    }
}
