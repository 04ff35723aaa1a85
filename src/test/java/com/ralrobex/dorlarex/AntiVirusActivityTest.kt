/*
 * Drives the virus scan screen under Robolectric. Apps are installed into the shadow package
 * manager with APKs whose text is either TestApp.EICAR or something harmless. The scan is opened
 * from the main screen and awaited until its counter reads 100%. The tests then check the result
 * texts, which list is shown, the row for the infected app, cancellation of the screen's work on
 * destroy, and what a click on a virus row does.
 */
package com.ralrobex.dorlarex

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.ralrobex.dorlarex.activity.AntiVirusActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AntiVirusActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Deleting antivirus.db means every test begins with no copy of the virus database in the data
     * folder.
     */
    @Before
    fun deviceDataFolder() {
        // The working directory stands for the device's root, where the app's data folder exists.
        val dataDir = File("data/data/" + context.packageName).apply { mkdirs() }
        File(dataDir, "antivirus.db").delete()
    }

    /**
     * Registers pkg as installed. Its APK is a temp file holding apkText. Its data folder gets
     * files, cache, databases and shared_prefs, holding one file each of 1000, 2000, 4000 and 8000
     * bytes, so 15000 bytes in all. Its label is the part of pkg after the last dot.
     */
    private fun install(pkg: String, apkText: String, appFlags: Int = 0) {
        val apk = tmp.newFile("$pkg.apk").apply { writeText(apkText) }
        val app = ApplicationInfo().apply {
            packageName = pkg
            flags = appFlags
            sourceDir = apk.path
            dataDir = tmp.newFolder(pkg).path
            listOf("files" to 1000, "cache" to 2000, "databases" to 4000, "shared_prefs" to 8000)
                .forEach { (dir, size) -> File(dataDir, dir).apply { mkdir() }.resolve("f").writeBytes(ByteArray(size)) }
            nonLocalizedLabel = pkg.substringAfterLast('.')
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    /**
     * Opens the scan by tapping goVirusDetect on the main screen, then waits until tvNum shows
     * 100%, which marks the scan as finished.
     */
    private fun scan(): AntiVirusActivity {
        val activity = TestApp.open(TestApp.startMain(), R.id.goVirusDetect, AntiVirusActivity::class.java)
        TestApp.idleUntil { activity.binding.tvNum.text == "100%" }
        return activity
    }

    /**
     * Three apps: a user app holding the EICAR text, a user app without it, and a system app
     * holding the EICAR text. Exactly one virus is expected, so the system app must be passed
     * over.
     */
    private fun scanWithVirus(): AntiVirusActivity {
        install("com.example.eicar", TestApp.EICAR)
        install("com.example.clean", "a clean app")
        install("com.android.preinstalled", TestApp.EICAR, ApplicationInfo.FLAG_SYSTEM)
        return scan()
    }

    @Test
    fun scanFindsTheUserAppWhoseApkIsInTheVirusDatabase() {
        // The app's size: its APK (68 bytes) and what its data folder holds, but not this app's.
        File(context.applicationInfo.dataDir, "shared_prefs").apply { mkdirs() }.resolve("own.xml").writeBytes(ByteArray(100_000))
        val b = scanWithVirus().binding
        assertEquals("扫描完成", b.tvLoading.text.toString())
        assertEquals("发现1种病毒，建议卸载软件", b.tvLoading2.text.toString())
        // Once something is found, the virus list replaces the progress list.
        assertEquals(View.GONE, b.rvScanItems.visibility)
        assertEquals(View.VISIBLE, b.rvVirusItems.visibility)
        assertEquals(1, b.rvVirusItems.adapter!!.itemCount)
        val row = b.rvVirusItems.getChildAt(0)
        // The size is 68 + 15000 = 15068 bytes, and 15068 / 1024 = 14.71KB. The 100000-byte
        // own.xml written above would raise this far beyond that if it were counted.
        assertEquals("eicar   14.71KB", row.findViewById<TextView>(R.id.tvNameSize).text.toString())
        assertEquals("病毒类型：EICAR-Test-File", row.findViewById<TextView>(R.id.tvVirusType).text.toString())
    }

    @Test
    fun scanOfCleanAppsFindsNothingAndScrollsThroughOneScreenOfThem() {
        // Thirty apps give the progress list more items than fit on one screen.
        repeat(30) { install("com.example.clean$it", "a clean app") }
        val b = scan().binding
        assertEquals("扫描完成,没发现病毒", b.tvLoading.text.toString())
        assertEquals(View.GONE, b.rvVirusItems.visibility)
        assertEquals(View.VISIBLE, b.rvScanItems.visibility)
        // The offset must be at least 1 pixel and at most the list's width plus one item's width:
        // the list moved on its own, but by no more than about one screen.
        val scrolled = b.rvScanItems.computeHorizontalScrollOffset()
        assertTrue("$scrolled", scrolled in 1..b.rvScanItems.width + b.rvScanItems.getChildAt(0).width)
    }

    @Test
    fun leavingTheScanScreenCancelsItsWork() {
        // The scan is built directly rather than through the main screen. After it finishes,
        // destroying the activity must cancel its view model's scope.
        val screen = Robolectric.buildActivity(AntiVirusActivity::class.java).setup()
        TestApp.idleUntil { screen.get().binding.tvNum.text == "100%" }
        val work = screen.get().mViewModel.viewModelScope
        screen.pause().stop().destroy()
        assertFalse(work.isActive)
    }

    @Test
    fun virusRowOpensTheAppsDetailsOrToastsWithoutSettings() {
        val activity = scanWithVirus()
        val row = { activity.binding.rvVirusItems.getChildAt(0) }
        // No activity resolves the details intent yet, so the click only toasts and starts
        // nothing.
        row().performClick()
        assertEquals("当前手机没有这个应用", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", "com.example.eicar", null))
        val settings = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        }
        // Once the exact details intent for com.example.eicar resolves, the same click must start
        // it.
        shadowOf(context.packageManager).addResolveInfoForIntent(details, settings)
        row().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.example.eicar", started.dataString)
    }
}
