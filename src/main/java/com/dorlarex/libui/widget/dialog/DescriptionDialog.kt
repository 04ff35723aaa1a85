package com.dorlarex.libui.widget.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Explains why a permission is asked for while the system prompt is open; its caller closes it.
 */
class DescriptionDialog(context: Context, title: String, content: String) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(content)
    }
}
