/*
 * Tests the media clean flow, from the home tile to MediaDetailsActivity, against a test media
 * store. MediaStoreProvider is registered under MediaStore.AUTHORITY with an in-memory files table
 * whose rows point at files in a temporary folder, so DeepCleanHelper's query and delete act on
 * real rows and files. The permission paths are covered both for all-files access from Android 11
 * and for the older read/write prompt. The details screen is then checked for grouping by day,
 * duration labels, the selection toggle, deletion and the empty state.
 */
package com.ralrobex.dorlarex

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.libui.utils.DeepCleanHelper
import com.dorlarex.libui.widget.dialog.DescriptionDialog
import com.dorlarex.libui.widget.dialog.PermissionDialog
import com.ralrobex.dorlarex.activity.MainActivity
import com.ralrobex.dorlarex.activity.MediaDetailsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The device's media store, backed by files that the test writes. */
class MediaStoreProvider : ContentProvider() {
    /**
     * An in-memory SQLite table with the four columns that DeepCleanHelper projects: _data,
     * date_added, media_type and duration.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_data TEXT, date_added INTEGER, media_type INTEGER, duration INTEGER)")
    }
    override fun onCreate() = true
    /**
     * Ignores the uri and hands projection, selection, args and order straight to SQLite, so the
     * helper's "media_type IN (?, ?)" filter and its date_added DESC order run as written.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        db.query("files", projection, selection, args, null, null, order)
    /**
     * A delete by "_data = ?" removes the row for that path. Insert and update do nothing.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val day1 = 1_700_000_000L // seconds, as the media store keeps date_added
    /**
     * Three days later, so the two dates fall into different day groups, and day2's group comes
     * first in newest-first order.
     */
    private val day2 = day1 + 3 * 86_400

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package: MODE_ALLOWED grants
     * all-files access, and MODE_ERRORED refuses it.
     */
    private fun allFilesAccess(allowed: Boolean) {
        // The device's shared storage, which Environment.isExternalStorageManager looks at.
        ShadowEnvironment.addExternalDir("shared")
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /**
     * The homeOccupancyLayout tile on the main screen starts the media clean flow.
     */
    private fun tapMediaClean(main: MainActivity) = TestApp.tap(main, R.id.homeOccupancyLayout)

    /**
     * Clicks the positive button, then idles the dialog's looper so that the click's work and any
     * dismiss run before the test checks.
     */
    private fun confirm(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(dialog.context.mainLooper).idle()
    }

    /** Media files on the device: (name, date_added, media_type, duration). */
    private fun media(vararg files: Array<Any?>) {
        // Registers the provider, then adds one row per file, with the temp file's path as _data.
        // Called with no arguments, it leaves the table empty.
        val store = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Each array is destructured into its first four elements.
        for ((name, date, type, duration) in files) {
            val file = tmp.newFile(name as String)
            store.db.execSQL("INSERT INTO files VALUES (?, ?, ?, ?)", arrayOf(file.path, date, type, duration))
        }
    }

    /** Two images of one day and a 65 s video of a later day. */
    private fun sampleMedia() =
        media(arrayOf("a.jpg", day1, 1, null), arrayOf("b.jpg", day1 + 60, 1, null), arrayOf("c.mp4", day2, 3, 65_000))

    private fun openMediaDetails(): MediaDetailsActivity {
        allFilesAccess(true) // enough from Android 11: no read/write request
        val activity = TestApp.open(TestApp.startMain(), R.id.homeOccupancyLayout, MediaDetailsActivity::class.java)
        // The load is finished once the progress bar is GONE.
        TestApp.idleUntil { activity.binding.progressBar.visibility == View.GONE }
        return activity
    }

    /**
     * Flattens the visible thumbnails of each day row's inner rvImages grid in screen order. For
     * sampleMedia this gives c.mp4, b.jpg, a.jpg: the video's day is newest, and b.jpg was added
     * 60 s after a.jpg.
     */
    private fun items(activity: MediaDetailsActivity): List<View> {
        val rows = activity.binding.rvDetails
        return (0 until rows.childCount).flatMap { r ->
            val grid = rows.getChildAt(r).findViewById<RecyclerView>(R.id.rvImages)
            (0 until grid.childCount).map { grid.getChildAt(it) }
        }
    }

    @Test
    fun withoutAllFilesAccessTheDialogLeadsToItsSettingsScreen() {
        allFilesAccess(false)
        val main = TestApp.startMain()
        tapMediaClean(main)
        // Without all-files access, the tap shows the permission dialog instead of opening the
        // details screen.
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertEquals("是否开启“文件读取权限”", shadowOf(dialog).title)
        // A second tap while the dialog is up must not stack another dialog.
        tapMediaClean(main)
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // With no activity resolving the all-files settings intent, confirming only toasts and
        // closes the dialog.
        confirm(dialog)
        assertEquals("请打开设置", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        // Once the settings intent for this package resolves, confirming on a new dialog starts
        // it.
        val settings = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.packageName, null))
        shadowOf(context.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AllFiles" }
        })
        tapMediaClean(main)
        confirm(ShadowDialog.getLatestDialog() as AlertDialog)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.action)
        assertEquals("package:com.ralrobex.dorlarex", started.dataString)
    }

    @Test
    fun belowAndroid11StoragePermissionsAreAskedForUntilDeniedTwice() {
        // Forces Android 10, so that the read/write permission path is taken instead of all-files
        // access.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        val main = TestApp.startMain()
        val asked = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // One tap and one answer. The tap must start the system request for both permissions while
        // a DescriptionDialog is open. The answer, carrying the given results, must close that
        // dialog and start nothing else.
        fun request(vararg results: Int) {
            tapMediaClean(main)
            val request = shadowOf(main).nextStartedActivity
            assertEquals(asked.toList(), request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            val explanation = ShadowDialog.getLatestDialog()
            assertTrue(explanation is DescriptionDialog && explanation.isShowing)
            // Names are returned for only as many permissions as there are results, so no results
            // stands for an interrupted request.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.take(results.size).toTypedArray())
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
            shadowOf(main.mainLooper).idle()
            assertFalse(explanation.isShowing)
            assertNull(shadowOf(main).nextStartedActivity)
            // The next tap may ask again, as a device does after a denial, with a rationale.
            asked.forEach { shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        }
        request() // interrupted: an empty result is no grant, and no denial
        // The rationale is set to true after every answer, so the system would still allow a
        // prompt; even so, the fourth tap must toast instead of asking after these two denials.
        repeat(2) { request(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED) }
        tapMediaClean(main)
        assertEquals("无法读取文件信息，\n请手动开启外部存储权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity) // no third request
    }

    @Test
    fun mediaDetailsListsImagesAndVideosByDayAndTogglesSelection() {
        sampleMedia()
        val activity = openMediaDetails()
        val dates = (0 until activity.binding.rvDetails.childCount)
            .map { activity.binding.rvDetails.getChildAt(it).findViewById<TextView>(R.id.tvDate).text.toString() }
        // Labels must equal groupKey of each day in milliseconds, with day2 before day1.
        assertEquals(listOf(DeepCleanHelper.groupKey(day2 * 1000, true), DeepCleanHelper.groupKey(day1 * 1000, true)), dates)
        // The first two items are c.mp4 and b.jpg.
        val (video, image) = items(activity).take(2)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.tvDuration).visibility)
        // 65 000 ms is 65 s, which formatDuration shows as 01:05; images carry no duration and
        // hide the label.
        assertEquals("01:05", video.findViewById<TextView>(R.id.tvDuration).text.toString())
        assertEquals(View.GONE, image.findViewById<View>(R.id.tvDuration).visibility)

        // The selection mark shows as a background, which a second tap clears.
        val mark = image.findViewById<View>(R.id.ivSel)
        image.performClick()
        assertNotNull(mark.background)
        image.performClick()
        assertNull(mark.background)
    }

    @Test
    fun deleteRemovesTheSelectedFilesAndReloads() {
        sampleMedia()
        val activity = openMediaDetails()
        // With nothing selected, delete only shows a toast.
        activity.binding.btnDelete.performClick()
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())

        // Selects c.mp4 and b.jpg, the first two items.
        items(activity).take(2).forEach { it.performClick() }
        activity.binding.btnDelete.performClick()
        // Deletion and reload are over when one thumbnail remains. Both selected files are gone
        // from disk, and only a.jpg's day group is left, so the adapter holds one group.
        TestApp.idleUntil { items(activity).size == 1 }
        assertFalse(File(tmp.root, "c.mp4").exists())
        assertFalse(File(tmp.root, "b.jpg").exists())
        assertTrue(File(tmp.root, "a.jpg").exists())
        assertEquals(1, activity.binding.rvDetails.adapter!!.itemCount)
    }

    @Test
    fun noMediaShowsTheEmptyStateAndBackCloses() {
        // Registers the provider with an empty table.
        media()
        // The screen must stay open on an empty store, showing only the empty layout; the back
        // image is what finishes it.
        val b = openMediaDetails().also { assertFalse(it.isFinishing) }
        assertEquals(View.VISIBLE, b.binding.emptyLayout.visibility)
        assertEquals(View.GONE, b.binding.rvDetails.visibility)
        assertEquals(View.GONE, b.binding.btnDelete.visibility)
        b.binding.backImg.performClick()
        assertTrue(b.isFinishing)
    }
}
