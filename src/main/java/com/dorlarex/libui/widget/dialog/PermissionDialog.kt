package com.dorlarex.libui.widget.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Asks to open a permission: confirm runs onConfirm, either button closes the dialog.
 */
class PermissionDialog(
    context: Context,
    title: String,
    content: String,
    onConfirm: () -> Unit
) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(content)
        setButton(BUTTON_POSITIVE, "去开启") { _, _ -> onConfirm() }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
