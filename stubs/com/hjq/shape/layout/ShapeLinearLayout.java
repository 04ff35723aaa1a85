/*
 * Stand-in for ShapeLinearLayout of the ShapeView library, which no registry here serves: a plain
 * LinearLayout, so that layouts and bindings that name it inflate. It draws no shape.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
