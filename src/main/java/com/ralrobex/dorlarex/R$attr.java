/*
 * Holds three int constants that R$styleable.ArcView lists in declaration order.
 */
package com.ralrobex.dorlarex;

public final class R$attr {
    public static final int arcHeight = 2130903092;
    public static final int bgColor = 2130903134;
    public static final int lgColor = 2130903600;

    private R$attr() {
    }
}
