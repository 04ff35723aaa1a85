/*
 * Shows media files grouped by date and deletes the files the user selects. init creates the
 * DeepCleanHelper and loads the first time. onResume refreshes WeiXinCleanHelper and reloads once
 * the helper exists. fetchMedia loads files in a lifecycle coroutine, groups them, builds a new
 * adapter, rewires the delete button and toggles the empty view. A finished deletion calls
 * fetchMedia again.
 */
package com.ralrobex.dorlarex.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralrobex.dorlarex.adapter.MediaFileAdapter
import com.ralrobex.dorlarex.databinding.ActivityMediaDetailsBinding
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.DeepCleanHelper
import com.dorlarex.libui.utils.WeiXinCleanHelper
import kotlinx.coroutines.launch

class MediaDetailsActivity : BaseActivity<ActivityMediaDetailsBinding>() {
    /**
     * Replaced on every fetch; the delete button reads whichever adapter the latest fetch created.
     */
    private lateinit var mediaFileAdapter: MediaFileAdapter
    private lateinit var deepCleanHelper: DeepCleanHelper

    override fun getVB(): ActivityMediaDetailsBinding {
        return ActivityMediaDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the status bar, which is made transparent below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

    }

    override fun onResume() {
        super.onResume()
        WeiXinCleanHelper.refresh(this)
        // The guard skips reloading until init has created the helper.
        if (::deepCleanHelper.isInitialized) {
            fetchMedia()
        }
    }

    override fun init() {
        deepCleanHelper = DeepCleanHelper(this)
        binding.backImg.setOnClickListener { finish() }
        fetchMedia()
    }

    fun fetchMedia() {
        // lifecycleScope cancels this load if the activity is destroyed.
        lifecycleScope.launch {
            val mediaFiles = deepCleanHelper.getMediaFiles()

            // 按日期分组媒体文件
            val groupedMediaFiles = mediaFiles.groupBy {
                // groupBy keeps keys in the order they first appear in mediaFiles, so the
                // adapter's groups follow that order.
                DeepCleanHelper.groupKey(it.date, true)
            }
            mediaFileAdapter = MediaFileAdapter(groupedMediaFiles)
            binding.rvDetails.adapter = mediaFileAdapter
            binding.progressBar.visibility = View.GONE
            // The listener is set again on each fetch so that it reads the newly created adapter's
            // selection.
            binding.btnDelete.setOnClickListener {
                if (mediaFileAdapter.getSelectedList().isEmpty()) {
                    Toast.makeText(this@MediaDetailsActivity, "请选择文件", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // The completion callback reloads the list so deleted files disappear from it.
                deepCleanHelper.deleteMediaFiles(mediaFileAdapter.getSelectedList()) {
                    fetchMedia()
                }
            }
            handleEmptyState(mediaFiles.isEmpty())
        }
    }

    /**
     * An empty result hides both the list and the delete button and shows the empty layout.
     */
    private fun handleEmptyState(isEmpty: Boolean) {
        binding.rvDetails.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.btnDelete.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
