package com.dorlarex.libui.utils

import java.util.Locale

object SizeFormatUtils {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Bytes in the largest unit that keeps the number at 1 or more, e.g. 1536 -> "1.50KB".
     */
    fun formatSize(bytes: Long): String {
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit])
    }
}
