/*
 * Reports whether Wi-Fi is on, through the WifiManager of the application context.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.net.wifi.WifiManager

class WifiUtils private constructor(context: Context) {
    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    companion object {
        /**
         * Builds a new instance on every call; nothing is cached.
         */
        fun getInstance(context: Context) = WifiUtils(context)
    }
}
