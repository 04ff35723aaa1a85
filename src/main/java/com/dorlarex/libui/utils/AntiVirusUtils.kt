/*
 * Finds installed apps whose APK hash appears in a bundled hash list. getAppDetails gathers the
 * non-system apps on API 23 and up, with each app's label, icon, version, APK path and a size
 * summed from the APK and four data folders. getVirusApps then hashes each APK with computeMd5 and
 * passes the hash to checkVirus, keeping only the apps that match. Before each query, checkVirus
 * copies the antivirus.db asset into the app's data folder under dbMutex, then opens that copy
 * read-only. All file and database work runs on the given dispatcher, which is IO by default.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AntiVirusUtils {
    val TAG = AntiVirusUtils::class.simpleName

    // getVirusApps checks many apps at once: one copies the database while the others wait.
    private val dbMutex = Mutex()

    /**
     * Copies the asset to dbUrl in 1024-byte chunks. If the asset can't be opened, the error is
     * printed and the method returns before any file is created, so a later call will try again.
     */
    private suspend fun createDbFile(context: Context, dbUrl: String, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            val dbFile = File(dbUrl)
            // The asset is copied only when the file is absent. A copy that fails is deleted, so an
            // existing file is a whole one and is reused as is.
            if (!dbFile.exists()) {
                var input: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // get assets
                    val assetManager = context.assets
                    try {
                        input = assetManager.open("antivirus.db")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("couldn't find antivirus whitelist")
                    }
                    // A null input means open failed. Returning here, before the FileOutputStream
                    // is made, means no empty file is left behind to be mistaken for a finished
                    // copy.
                    if (input == null) {
                        return@withContext
                    }
                    Log.e(TAG, "createDbFile: $input")
                    fos = FileOutputStream(dbFile)
                    Log.e(TAG, "fos=$fos")
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (input.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                    }
                    fos.flush()
                    fos.close()
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    fos?.close()
                    input?.close()
                    dbFile.delete()
                }
            }
        }
    }

    /**
     * Streams the file through an MD5 digest and returns its 16 bytes as 32 lowercase hex
     * characters. Any failure, such as a missing or unreadable file, is printed and gives null,
     * which checkVirus treats as no match.
     */
    private fun computeMd5(path: String): String? {
        try { // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            val md = MessageDigest.getInstance("md5")
            // 读取文件数据
            val f = File(path)

            // 获取文件输入流
            val fis = FileInputStream(f)

            // 将文件内容逐段送入摘要对象
            var len = 0
            val buffer = ByteArray(1024)
            while (fis.read(buffer).also { len = it } != -1) {
                md.update(buffer, 0, len)
            }
            fis.close()

            // 转换MD5值为字符串
            // 获得一个信息摘要(16 * 8 = 128位)
            val digest = md.digest()
            val buf = StringBuilder()
            for (c in digest) {
                // Masking with 0xff turns a signed byte such as -1 into 255, so toHexString gives
                // "ff" rather than "ffffffff". A byte of 10 gives "a", which the next step pads to
                // "0a", so every byte takes exactly two characters.
                var d = Integer.toHexString(c.toInt() and 0xff)
                //                    c & 0xff 保留一个字节
                //                    转换成16进制
                if (d.length == 1) {
                    d = "0$d"
                }
                buf.append(d)
            }
            return buf.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the name column from table datable for a row whose md5 equals the given hash. It
     * returns null when md5 is null, when no row matches, or when the database can't be opened.
     */
    suspend fun checkVirus(context: Context, md5: String?, packageName: String, dispatcher: CoroutineDispatcher = Dispatchers.IO): String? = withContext(dispatcher) {
        if (md5 == null) {
            return@withContext null
        }
        // 1.加载病毒数据库

        val path = "data/data/" + packageName + "/antivirus.db"
        // 文件是否在内部存储
        // 如果不存在,才需要考虑拷贝文件
        dbMutex.withLock { createDbFile(context, path, dispatcher) }
        // Stays null unless a row matches. Only one row is read, so a hash listed more than once
        // yields a single name.
        var virusType: String? = null
        try {
            // 2.查找 md5是否存在于数据库中
            val database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
            // The hash is bound as a query argument rather than joined into the SQL text.
            val cursor = database.rawQuery(
                "select name from datable where md5=?",
                arrayOf(md5)
            )
    
            if (cursor.moveToNext()) {
                virusType = cursor.getString(0)
            }
            cursor.close()
            database.close()
        } catch (e: SQLiteCantOpenDatabaseException) {
            e.printStackTrace()
            // 捕捉到这个异常，就不去调用database的close方法了
        }
        virusType
    }

    /**
     * 扫到病毒的app条目
     */
    data class VirusApp(
        val appName: String,
        val appIcon: Drawable,
        val totalSize: Long,
        val packageName: String,
        val path: String,
        var isVirus: Boolean = false,
        var virusType: String = "",
        private val versionName: String
    )

    /**
     * Checks all apps at once, with one async per app. Each check works on a copy, so the caller's
     * entries keep their isVirus and virusType values. awaitAll keeps the input order, and the
     * filter keeps only the flagged copies. Example: of three apps, if only the second one's hash
     * matches, the result is a one-element list with isVirus true and virusType set to the matched
     * name.
     */
    suspend fun getVirusApps(context: Context, apps: List<VirusApp>, dispatcher: CoroutineDispatcher = Dispatchers.IO): List<VirusApp> = withContext(dispatcher) {
        // 遍历集合计算每一个文件md5与于数据库做比较
        apps.map { async { it.copy().apply {
            val md5 = computeMd5(path)
            // The database path is built from this app's own package name, not the scanned app's.
            // Every lookup therefore shares the one copied file.
            val type = checkVirus(context, md5, context.packageName)
            this.isVirus = (type != null)
            if (type != null) {
                virusType = type
            }
        } } }.awaitAll().filter { it.isVirus }
    }

    /**
     * Return the size of a directory in bytes
     */
    fun directorySize(directory: File): Long {
        // Adds up file lengths, recursing into subdirectories. A directory that is missing or
        // can't be listed counts as 0.
        var result: Long = 0
        if (directory.exists()) {
            val fileList = directory.listFiles()
            if (fileList != null) {
                for (file in fileList) {

                    // Recursive call if it's a directory
                    result += if (file.isDirectory) {
                        directorySize(file)
                    } else {
                        // Sum the file size in bytes
                        file.length()
                    }
                }
            }
        }
        return result // return the file size
    }

    /**
     * Below API 23 this returns an empty list. Otherwise it drops apps flagged FLAG_SYSTEM and
     * builds one VirusApp per remaining app concurrently, keeping the order the package manager
     * returned.
     */
    suspend fun getAppDetails(activity: FragmentActivity): List<VirusApp> = withContext(Dispatchers.IO) {
        // 如果系统是6.0以下，返回空列表
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return@withContext emptyList()
        }
        val pm = activity.packageManager
        val packages = pm.getInstalledApplications(
            PackageManager.GET_META_DATA
        )

        packages
            .filter { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            .map { applicationInfo ->
                async {
                    val sourceDir = applicationInfo.sourceDir
                    // Only the APK file at sourceDir counts toward the code size. Other files
                    // outside dataDir are not included.
                    val codeSize = File(sourceDir).length()
                    // The app's data folder holds files, cache, databases and shared_prefs, each
                    // counted once below.
                    val dataSize = directorySize(File(applicationInfo.dataDir, "files"))
                    val cacheSize = directorySize(
                        File(
                            applicationInfo.dataDir,
                            "cache"
                        )
                    )
                    val databaseSize =
                        directorySize(File(applicationInfo.dataDir, "databases"))
                    // A package that can't be looked up falls back to version "1.0.0" instead of
                    // being dropped from the list.
                    val packageInfo: PackageInfo? = try {
                        pm.getPackageInfo(applicationInfo.packageName, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val versionName = packageInfo?.versionName ?: "1.0.0"
                    // Example: a 20 MB APK with 3 MB in files, 1 MB in cache, 2 MB in databases
                    // and 0.5 MB in shared_prefs gives a totalSize of 26.5 MB. isVirus and
                    // virusType keep their default values until getVirusApps sets them.
                    VirusApp(
                        appName = applicationInfo.loadLabel(pm).toString(),
                        appIcon = applicationInfo.loadIcon(pm),
                        versionName = versionName,
                        totalSize = codeSize + dataSize + cacheSize + databaseSize + directorySize(
                            File(
                                applicationInfo.dataDir,
                                "shared_prefs"
                            )
                        ),
                        packageName = applicationInfo.packageName,
                        path = applicationInfo.sourceDir
                    )
                }
            }.awaitAll()
    }

}
