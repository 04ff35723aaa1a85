/*
 * Shows storage and memory usage on a screen and opens the media details screen only once storage
 * access is in place; a second button opens the virus-scan screen. init builds the two explanation
 * dialogs, registers the location and storage result launchers, and then wires the click handlers;
 * the launcher callbacks dismiss those dialogs, so the dialogs must exist before any launch. A tap
 * on the occupancy layout goes through checkPass, which sends the user to the all-files-access
 * settings page, runs the callback, or falls back to the runtime read/write request that ends in
 * the storage launcher. Location checks take the same shape: a prompt dialog, then the location
 * launcher. Denial counts are kept in fields and written through SpUtils when they reach two, and
 * later checks read them back to stop prompting.
 */
package com.ralrobex.dorlarex.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.dorlarex.activity.AntiVirusActivity
import com.ralrobex.dorlarex.activity.MediaDetailsActivity
import com.ralrobex.dorlarex.databinding.FragmentCleanBinding
import com.dorlarex.libui.widget.dialog.PermissionDialog
import com.dorlarex.libui.widget.dialog.DescriptionDialog
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.libui.utils.WifiUtils
import com.dorlarex.libui.utils.PermissionUtils
import com.dorlarex.libui.utils.SpUtils

/**
 * ARouter registers this fragment under this path string, so other code can obtain it by that
 * string rather than by class.
 */
@Route(path = "/fuyun/fragment/connectfragment")
class WfConnectFragment : AppBaseFragment<FragmentCleanBinding>() {

    private val TAG = "ConnectFragment"
    /**
     * The location callback's granted branch returns early while this is still -1.
     */
    private var selectedPos = -1
    /**
     * Counts location denials for this fragment instance only; a new instance starts again at
     * zero, which is why the value is also saved under "connect_permission_frequency" when it
     * reaches two.
     */
    var permissionsFrequency = 0
    /**
     * Same as permissionsFrequency, but for storage denials, saved under
     * "read_permissions_frequency".
     */
    var readPermissionsFrequency = 0
    /**
     * Holds whichever GPS, Wi-Fi or location prompt was shown last, so the isShowing checks can
     * stop a second prompt from stacking on a repeated tap.
     */
    private var locationPermissionDialog: PermissionDialog? = null
    private var allFilesPermissionDialog: PermissionDialog? = null
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locationManager: LocationManager
    private lateinit var locationDescriptionDialog:DescriptionDialog
    private lateinit var storageDescriptionDialog:DescriptionDialog
    /**
     * Runs from the location prompt's confirm button and does nothing when coarse location is
     * already held. If the system will still show its request dialog, the fine-location request is
     * launched with the explanation dialog on top; otherwise a toast asks the user to grant
     * location by hand.
     */
    private fun applyLocationPermission() {
        if (PermissionUtils.isPermissionMissing(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            val canRequestPermission = PermissionUtils.isRequestAllowed(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (canRequestPermission) {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                locationDescriptionDialog.show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "无法为您提供精准的Wi-Fi定位服务，\n请手动授予位置权限",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    /**
     * Both read and write must still be requestable for the system dialog to launch; if either is
     * blocked, only the toast is shown.
     */
    private fun applyReadPermission(){
        if (PermissionUtils.arePermissionsMissing(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )){
            if (PermissionUtils.isRequestAllowed(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                &&PermissionUtils.isRequestAllowed(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                storagePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                // This is paired with the storage prompt in the same way.
                // setUpStoragePermissionLauncher dismisses it when the result arrives.
                storageDescriptionDialog.show()
            }else{
                Toast.makeText(activity, "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * The settings branch never calls onSuccess itself: after granting, the user has to tap again,
     * and on that pass the second branch runs it. The third branch ignores onSuccess, because
     * requestReadWritePermission or the storage callback opens MediaDetailsActivity directly.
     */
    private fun checkPass(onSuccess:()->Unit){
        // When all-files access applies and has not been granted, the user is sent to the settings
        // screen; once granted, onSuccess runs. The runtime read/write request is used only where
        // all-files access does not apply.
        if (WeiXinCleanHelper.isAllFilesAccessRequired() && !Environment.isExternalStorageManager()) {
            if (allFilesPermissionDialog?.isShowing == true) return
            val dialog = PermissionDialog(
                requireContext(),
                "是否开启“文件读取权限”",
                "使用此功能需要文件读取权限"
            ) {
                manageAll()
            }
            dialog.show()
            allFilesPermissionDialog = dialog
        } else if (WeiXinCleanHelper.isAllFilesAccessRequired()) {
            onSuccess()
        } else {
            requestReadWritePermission()
        }
    }

    /**
     * Checks in order: fine-location permission, then the GPS provider, then Wi-Fi. It stops at
     * the first one missing and shows a dialog whose button leads to the matching fix. onSuccess
     * runs only when all three hold.
     */
    private fun checkPassPermission(onSuccess: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGPSEnabled) {
                // The GPS dialog and the location-permission dialog share locationPermissionDialog,
                // so only one of them is open at a time.
                if (locationPermissionDialog?.isShowing == true) return
                // 提示没开启GPS
                val dialog = PermissionDialog(
                    requireContext(),
                    "是否开启“定位权限”",
                    "使用此功能需要位置权限"
                ) {
                    // 跳转系统GPS设置页面
                    toggleGPS()
                }
                dialog.show()
                locationPermissionDialog = dialog
                return
            }
            // This Wi-Fi prompt is stored in the same field as the GPS and location prompts.
            if (!WifiUtils.getInstance(requireActivity()).isWifiEnabled()) {
                // 提示开启Wi-Fi
                val dialog = PermissionDialog(
                    requireContext(),
                    "是否开启“Wi-Fi权限”",
                    "使用此功能需要WiFi权限"
                ) {
                    // 跳转wifi页面
                    val intent = Intent()
                    intent.action = WifiManager.ACTION_PICK_WIFI_NETWORK
                    startActivity(intent)
                }
                dialog.show()
                locationPermissionDialog = dialog
                return
            }
            onSuccess()
        } else {
            // The prompt appears only while both the session count and the stored count are below
            // two. For example, after two denials the stored value is 2 and this branch shows
            // nothing.
            val locationPermissionCount: Int = SpUtils.getInt(requireActivity(), "connect_permission_frequency")
            if (permissionsFrequency < 2 && locationPermissionCount < 2) {
            if (locationPermissionDialog?.isShowing == true) return
            val dialog = PermissionDialog(
                requireContext(),
                "是否开启“定位权限”",
                "开启权限，查看位置信息"
            ) {
                applyLocationPermission()
            }
            dialog.show()
            locationPermissionDialog = dialog
            }
        }
    }
    /**
     * Reads the data partition, not the external-storage path that the percentage uses. Dividing
     * the Long byte count by a Float gives GiB as a Float. For example, 64 GiB total with 24
     * available formats as "40.0/64.0G".
     */
    private fun getInternalStorageSpace(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong

        // 计算总内部存储空间和可用内部存储空间
        val totalStorage = totalBlocks * blockSize / (1024f * 1024f * 1024f)
        val availableStorage = availableBlocks * blockSize / (1024f * 1024f * 1024f)

        // 格式化存储空间信息
        return "%.1f/%.1fG".format(totalStorage - availableStorage,totalStorage)
    }


    @SuppressLint("SetTextI18n")
    override fun init() {
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationDescriptionDialog=DescriptionDialog(requireContext(),"位置权限使用说明",
            "开启位置权限，获取周边WiFi信息" ,)

        storageDescriptionDialog= DescriptionDialog(requireActivity(),"相册权限使用说明",
            "为了提供删除手机相册功能，我们的应用需要获取您的相册权限。" ,)
        setUpLocationPermissionLauncher()
        setUpStoragePermissionLauncher()

        // This local function is passed by reference to checkPass as its onSuccess.
        fun openMediaDetailsActivity()=startActivity(Intent(requireContext(), MediaDetailsActivity::class.java))
        binding?.apply {
            homeOccupancyLayout.setOnClickListener{
                checkPass(::openMediaDetailsActivity)
            }

            goVirusDetect.setOnClickListener {
                startActivity(Intent(requireContext(), AntiVirusActivity::class.java))
            }
            tvStorage.text = getInternalStorageSpace()

            val totalStorageSpace = getTotalStorageSpace()
            val availableStorageSpace = getAvailableStorageSpace()
            val usedStorageSpace = totalStorageSpace - availableStorageSpace
            // The helpers return whole GB, so the percentage has GB resolution. For example, 119
            // total and 40 free gives 79 / 119 * 100 = 66.4, shown as "66%". If the total
            // truncates to 0, 0f / 0f is NaN and toInt() gives 0.
            val storagePercentage = (usedStorageSpace.toFloat() / totalStorageSpace.toFloat()) * 100
            val activityManager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // 获取内存信息并计算占用比率
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val totalMemory = memoryInfo.totalMem
            val availableMemory = memoryInfo.availMem
            val usedMemory = totalMemory - availableMemory
            // totalMem and availMem are in bytes. For example, 8 GB total with 3 GB available
            // gives 62.5, shown as "62%".
            val memoryPercentage = (usedMemory.toDouble() / totalMemory.toDouble()) * 100

            tvStoragePercent.text="${storagePercentage.toInt()}%"
            tvMemoryPercent.text="${memoryPercentage.toInt()}%"
        }

    }
    private fun getTotalStorageSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Integer division truncates, so 127.9 GB becomes 127.
        return (totalBlocks * blockSize) / (1024 * 1024 * 1024) // 转换为GB
    }

    private fun getAvailableStorageSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return (availableBlocks * blockSize) / (1024 * 1024 * 1024) // 转换为GB
    }

    private fun toggleGPS() {
        // 打开GPS设置页面
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK starts the settings page as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * A grant takes no further action here. A denial bumps the counter, and the count is written
     * only on the step to exactly two, so later denials in the same session do not rewrite it.
     */
    private fun setUpLocationPermissionLauncher() {
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            locationDescriptionDialog.dismiss()
            if (isGranted) {
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                if (selectedPos == -1) return@registerForActivityResult
            } else {
                // Location denials; storage denials have their own readPermissionsFrequency.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    SpUtils.putInt(
                        requireActivity(),
                        "connect_permission_frequency",
                        permissionsFrequency
                    )
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }
    private fun setUpStoragePermissionLauncher() {
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            storageDescriptionDialog.dismiss()
            // An empty result map, such as from an interrupted request, is neither a grant nor a
            // denial.
            if (permissions.isEmpty()) return@registerForActivityResult
            // all() on an empty map is true, so without the empty check above, an interrupted
            // request would open the media screen.
            if (permissions.all { it.value }) {
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")

                startActivity(Intent(requireContext(),MediaDetailsActivity::class.java))
            } else {
                // Once this reaches two and is stored, requestReadWritePermission shows a toast
                // instead of asking again.
                readPermissionsFrequency++
                if (readPermissionsFrequency == 2) {
                    SpUtils.putInt(
                        requireActivity(),
                        "read_permissions_frequency",
                        readPermissionsFrequency
                    )
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    /**
     * Opens this package's own all-files-access page; when no activity handles the intent, the
     * user gets only a toast.
     */
    private fun manageAll() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "请打开设置", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * When both permissions are already granted, it opens the media screen without prompting.
     * Otherwise it asks only while both the session and stored counts are below two.
     */
    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已经拥有所需权限
            startActivity(Intent(requireContext(),MediaDetailsActivity::class.java))
            return
        }
        val readWritePermissionCount = SpUtils.getInt(requireActivity(), "read_permissions_frequency")
        if (readPermissionsFrequency < 2 && readWritePermissionCount < 2) {
            // 申请权限
            applyReadPermission()
        } else {
            // 权限被拒绝的次数达到最大限制
            SpUtils.putInt(requireActivity(), "read_permissions_frequency", readWritePermissionCount)
            Toast.makeText(activity,"无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG).show()
        }
    }

    @RequiresApi(28)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCleanBinding {
       // attachToParent is false because the fragment framework adds the returned root view to the
       // container itself.
       return FragmentCleanBinding.inflate(inflater,container,false)
    }
}
