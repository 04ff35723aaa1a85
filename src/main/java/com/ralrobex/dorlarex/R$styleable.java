/*
 * Pairs the ArcView array of R$attr constants with index constants 0 to 2 into it.
 */
package com.ralrobex.dorlarex;

public final class R$styleable {
    public static final int ArcView_arcHeight = 0;
    public static final int ArcView_bgColor = 1;
    public static final int ArcView_lgColor = 2;
    public static final int[] ArcView = {R$attr.arcHeight, R$attr.bgColor, R$attr.lgColor};

    private R$styleable() {
    }
}
