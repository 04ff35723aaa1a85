package com.dorlarex.libui.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    fun isPermissionMissing(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED

    fun arePermissionsMissing(activity: Activity, vararg permissions: String): Boolean =
        permissions.any { isPermissionMissing(activity, it) }

    /**
     * True while the system prompt can still be shown: before the first request, and afterwards
     * only while the system still offers a rationale (a denial it will ask about again). Each call
     * counts as a request.
     */
    fun isRequestAllowed(activity: Activity, permission: String): Boolean {
        val key = "permission_requested_$permission"
        val requested = SpUtils.getInt(activity, key) > 0
        SpUtils.putInt(activity, key, 1)
        return !requested || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
