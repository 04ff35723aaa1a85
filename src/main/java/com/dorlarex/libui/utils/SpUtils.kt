/*
 * Reads and writes ints in one private preferences file named by NAME; PermissionUtils keeps its
 * per-permission request flags here.
 */
package com.dorlarex.libui.utils

import android.content.Context

/**
 * Small values kept in the app's shared preferences.
 */
object SpUtils {
    private const val NAME = "dorlarex"

    private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * A key that was never written reads as 0.
     */
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }
}
