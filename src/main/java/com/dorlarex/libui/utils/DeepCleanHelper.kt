package com.dorlarex.libui.utils

import android.app.Activity
import android.provider.MediaStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's images and videos from the media store and deletes chosen ones.
 */
class DeepCleanHelper(private val activity: Activity) {

    /**
     * One image or video: path on disk, date added in ms, type as the media store's media_type
     * text ("1" image, "3" video), and a video's duration in ms.
     */
    data class MediaFile(val path: String, val date: Long, val type: String, val duration: String?)

    private val filesUri = MediaStore.Files.getContentUri("external")

    suspend fun getMediaFiles(): List<MediaFile> = withContext(Dispatchers.IO) {
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Video.VideoColumns.DURATION
        )
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)"
        val args = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        val order = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        activity.contentResolver.query(filesUri, projection, selection, args, order)?.use { cursor ->
            val files = ArrayList<MediaFile>()
            while (cursor.moveToNext()) {
                files.add(
                    MediaFile(
                        path = cursor.getString(0),
                        date = cursor.getLong(1) * 1000,
                        type = cursor.getString(2),
                        duration = cursor.getString(3)
                    )
                )
            }
            files
        } ?: emptyList()
    }

    /**
     * Deletes each file and its media store row, then calls onDone.
     */
    fun deleteMediaFiles(list: List<MediaFile>, onDone: () -> Unit) {
        for (file in list) {
            File(file.path).delete()
            activity.contentResolver.delete(
                filesUri, "${MediaStore.Files.FileColumns.DATA} = ?", arrayOf(file.path)
            )
        }
        onDone()
    }

    companion object {
        /** The label of date's group: its day ("yyyy-MM-dd"), or its month when byDay is false. */
        fun groupKey(date: Long, byDay: Boolean): String =
            SimpleDateFormat(if (byDay) "yyyy-MM-dd" else "yyyy-MM", Locale.getDefault()).format(Date(date))

        /** A video's length label, "mm:ss", or "h:mm:ss" from one hour. */
        fun formatDuration(durationMs: Long): String {
            val seconds = durationMs / 1000
            return if (seconds >= 3600) {
                String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            } else {
                String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            }
        }
    }
}
