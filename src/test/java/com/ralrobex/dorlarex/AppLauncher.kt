/*
 * Runs as a test so that Robolectric supplies the Android runtime. The StatFs and ActivityManager
 * shadows are filled first, because the home screen shows storage and memory figures taken from
 * them. The main activity is then idled, its visible texts are walked depth first, and the window
 * is drawn into a bitmap.
 */
package com.ralrobex.dorlarex

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.lang.management.ManagementFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs

/**
 * Starts the app under Robolectric, its Android host here: gives the device this machine's
 * storage and memory figures, opens MainActivity, prints the texts on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val disk = File("/")
        // The same disk figures are registered for both data storage and external storage.
        for (dir in listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory())) {
            ShadowStatFs.registerStats(dir, blocks(disk.totalSpace), blocks(disk.freeSpace), blocks(disk.usableSpace))
        }
        // The cast to the com.sun.management bean is what exposes total and free physical memory.
        val os = ManagementFactory.getOperatingSystemMXBean() as com.sun.management.OperatingSystemMXBean
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = os.totalMemorySize; availMem = os.freeMemorySize })

        val activity = TestApp.startMain()
        // Idles the main looper so that posted layout and fragment work runs before the view tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        printTexts(root)
        // Needs a laid-out window: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        File("screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + File("screen.png").absolutePath)
    }

    /**
     * registerStats takes Int block counts, so bytes are divided by ShadowStatFs.BLOCK_SIZE and
     * capped at Int.MAX_VALUE.
     */
    private fun blocks(bytes: Long) = (bytes / ShadowStatFs.BLOCK_SIZE).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    private fun printTexts(view: View) {
        // A view that is not visible skips its whole subtree. Only non-empty TextView texts are
        // printed, in child order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
