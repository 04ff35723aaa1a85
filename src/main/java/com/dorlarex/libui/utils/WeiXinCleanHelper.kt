package com.dorlarex.libui.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import java.io.File

object WeiXinCleanHelper {
    /** WeChat's media folders on shared storage. */
    private val weiXinDirs = arrayOf("Pictures/WeiXin", "tencent/MicroMsg/WeiXin")

    /**
     * Asks the media scanner to rescan the files in WeChat's media folders, so that the media
     * store lists what is there now.
     */
    fun refresh(context: Context) {
        val paths = weiXinDirs
            .flatMap { File(Environment.getExternalStorageDirectory(), it).listFiles()?.toList().orEmpty() }
            .map { it.path }
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
        }
    }

    /** From Android 11 shared storage is read through all-files access. */
    fun isAllFilesAccessRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
