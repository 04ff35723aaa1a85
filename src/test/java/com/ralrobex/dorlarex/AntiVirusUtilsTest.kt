/*
 * Checks AntiVirusUtils directly. checkVirus gives null when there is no MD5 or no database.
 * getVirusApps finds every EICAR APK among many concurrent checks without leaving files open.
 * directorySize adds up the sizes of nested files.
 */
package com.ralrobex.dorlarex

import android.graphics.drawable.ColorDrawable
import com.dorlarex.libui.utils.AntiVirusUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AntiVirusUtilsTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every VirusApp built here differs only in its APK path.
     */
    private fun app(path: String) = AntiVirusUtils.VirusApp("app", ColorDrawable(), 1, "pkg", path, versionName = "1")

    @Test
    fun checkVirusGivesNullWithoutMd5OrDatabase() = runBlocking {
        // A null MD5 gives null, even for this app's own package.
        assertNull(AntiVirusUtils.checkVirus(context, null, context.packageName))
        // No data folder for this package, so the database can be neither copied nor opened.
        assertNull(AntiVirusUtils.checkVirus(context, "44d88612fea8a8f36de82e1278abb02f", "no.such.pkg"))
    }

    @Test
    fun getVirusAppsSkipsUnreadableApksCopiesTheDatabaseOnceForAllAppsAndClosesEachApk() = runBlocking {
        val dataDir = File("data/data/" + context.packageName).apply { mkdirs() }
        val apk = tmp.newFile().apply { writeText(TestApp.EICAR) }
        // Counts this process's open descriptors through /proc/self/fd, which needs a Linux host.
        val openFiles = { File("/proc/self/fd").list()!!.size }
        val openBefore = openFiles()
        // Twenty rounds of 41 apps each, with the database deleted before each round.
        repeat(20) {
            // First use: every app is checked at once while the database is being copied.
            File(dataDir, "antivirus.db").delete()
            // The unreadable /no/such.apk is dropped, so only the 40 EICAR copies come back.
            val found = AntiVirusUtils.getVirusApps(context, List(40) { app(apk.path) } + app("/no/such.apk"))
            assertEquals(40, found.size)
            assertEquals("EICAR-Test-File", found[0].virusType)
        }
        assertTrue(openFiles() - openBefore < 100) // 800 APKs were read
    }

    @Test
    fun directorySizeSumsNestedFilesAndIsZeroForMissingFolder() {
        tmp.newFile("a").writeBytes(ByteArray(10))
        tmp.newFolder("sub", "deeper")
        File(tmp.root, "sub/deeper/b").writeBytes(ByteArray(5))
        // 10 + 5 = 15 bytes, counting the file two folders down, so the folder entries themselves
        // must not add to the total.
        assertEquals(15L, AntiVirusUtils.directorySize(tmp.root))
        assertEquals(0L, AntiVirusUtils.directorySize(File(tmp.root, "missing")))
    }
}
