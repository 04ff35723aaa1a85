/*
 * Runs an animated scan over the installed apps and then shows any apps reported as viruses. init
 * gets the view model and observes allApps. Each emission either shows completion at once, for an
 * empty list, or picks a duration from the list size and starts handleScanEvent. createObserver
 * asks the view model to load the data. After the first layout, handleScanEvent runs three
 * animators together. When the app-name animator ends, it observes virusApps and hands a non-empty
 * result to setUpVirusData, which swaps the scan list for a list of virus apps.
 */
package com.ralrobex.dorlarex.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrobex.dorlarex.ZeqinViewModel
import com.ralrobex.dorlarex.adapter.ScanItemsAdapter
import com.ralrobex.dorlarex.adapter.VirusItemsAdapter
import com.ralrobex.dorlarex.databinding.LibActivityAntiVirusBinding
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.AntiVirusUtils.VirusApp
import com.gyf.immersionbar.ImmersionBar

class AntiVirusActivity : BaseActivity<LibActivityAntiVirusBinding>() {

    /**
     * A new adapter replaces this one on every allApps emission.
     */
    private var scanItemsAdapter: ScanItemsAdapter? = null
    /**
     * Assigned in init before any observer or animation listener reads it.
     */
    lateinit var mViewModel: ZeqinViewModel
    override fun getVB(): LibActivityAntiVirusBinding =
        LibActivityAntiVirusBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        mViewModel= ViewModelProvider(this).get(ZeqinViewModel::class.java)
        with(binding) {
            backImg.setOnClickListener { finish() }

            // Each emission rebuilds the scan adapter and, for a non-empty list, starts a new scan
            // animation.
            mViewModel.allApps.observe(this@AntiVirusActivity){
                scanItemsAdapter = ScanItemsAdapter(it)
                rvScanItems.adapter = scanItemsAdapter
                // An empty list skips the animation, because the app-name animator indexes entries
                // 0 to size - 1 and needs at least one.
                if ( it.isEmpty()){
                    tvNum.setText("100%")
                    tvLoading.setText("扫描完成")
                }else{
                    // The duration grows with the app count; for example, 30 apps fall in 24..50
                    // and give 6000 ms. The 0..15 branch only ever sees 1 to 15 here, because the
                    // empty case is handled above.
                    val duration= when (it.size) {
                        in 0..15 -> 2000L
                        in 16..23 -> 4000L
                        in 24..50 -> 6000L
                        in 51..70 -> 8000L
                        in 71..80 -> 10000L
                        else -> 12000L // 默认扫描时间
                    }
                    handleScanEvent(duration, it)
                }
            }
        }
        createObserver()
    }

    /**
     * Starts the loads whose results reach the activity through allApps and virusApps.
     */
    private fun createObserver() {
        mViewModel.getUserApps(this)
        mViewModel.getVirusApps(this)
        mViewModel.getVirusApps(this)
    }
    @SuppressLint("SetTextI18n")
    private fun handleScanEvent(duration: Long, list:List<VirusApp>) = binding.apply {
        // Item positions and getChildAt(0) are only meaningful after layout. The listener removes
        // itself first so the animation starts only once per call.
        rvScanItems.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rvScanItems.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    val scanPercentAnimator = ValueAnimator.ofInt(0, 100).apply {
                        this.duration = duration
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { animator ->
                            val animatedValue = animator.animatedValue as Int
                            // Holds the display at 99% when the animator hits 100, so 100% appears
                            // only when the virus result arrives in onAnimationEnd.
                            if (animatedValue == 100) {
                                tvNum.text = "99%"
                            } else {
                                tvNum.text = "$animatedValue%"
                            }
                        }
                    }

                    // The cast assumes a LinearLayoutManager. Any exception here, such as a failed
                    // cast or no child at index 0, is caught below and printed, and no animation
                    // runs.
                    val layoutManager = rvScanItems.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val itemWidth = rvScanItems.getChildAt(0).width
                    // Assumes horizontal items of equal width. For example, first 0, last 4 and
                    // width 200 animate the value from 0 to 1000, the scroll position each frame
                    // moves to.
                    val scrollAnimator = ValueAnimator.ofInt(
                        firstVisibleItem * itemWidth,
                        ((lastVisibleItem + 1) * itemWidth) - firstVisibleItem * itemWidth
                    ).apply {
                        this.duration = duration
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { animation ->
                            val distance = animation.animatedValue as Int
                            // Scrolls by the gap between the animated target and the current
                            // offset, so the list follows the target instead of adding up each
                            // frame's value.
                            rvScanItems.smoothScrollBy(
                                distance - rvScanItems.computeHorizontalScrollOffset(),
                                0
                            )
                        }
                    }

                    // Maps animation progress to a list index; with one app the range is 0..0 and
                    // only that app's name is shown.
                    val appNameAnimator: ValueAnimator = ValueAnimator.ofInt(0, list.size - 1).apply {
                        this.duration = duration
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener {
                            val index = it.animatedValue as Int
                            val appName = list[index].appName
                            tvLoading2.text = "正在扫描 ${appName}"
                            // On the last index, the per-app text gives way to the total count
                            // scanned.
                            if (index == list.size - 1) {
                                tvLoading.setText("快完成 请稍等")
                                tvLoading2.text = "已扫描${list.size}款应用"
                            }
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }
                            override fun onAnimationRepeat(animation: Animator) {

                            }

                            // Observing virusApps only here means the final result replaces the
                            // scan text only after the name animation has finished.
                            override fun onAnimationEnd(animation: Animator) {
                                mViewModel.virusApps.observe(this@AntiVirusActivity) {
                                    runOnUiThread{
                                        tvLoading.text = if (it.isEmpty()) {
                                            "扫描完成,没发现病毒"
                                        } else {
                                            "扫描完成"
                                        }
                                        tvNum.text = "100%"
                                        // Only a non-empty result switches the screen to the virus
                                        // list.
                                        if (it.isNotEmpty()) {
                                            setUpVirusData(it)
                                        }
                                    }
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                        })
                    }

                    // All three animators share the same duration and interpolator, so percent,
                    // scroll position and app name advance in step.
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(scanPercentAnimator, scrollAnimator,appNameAnimator)
                    animatorSet.start()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Colours the count red inside the message. For example, with 3 viruses indexOf finds "3" at
     * index 2, and the span covers indices 2 to 3. This works because no digit appears before the
     * count.
     */
    fun setUpVirusData(virusApps: List<VirusApp>)= binding.apply{
        val text = "发现${virusApps.size}种病毒，建议卸载软件"
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(virusApps.size.toString(), 0, false)
        val endIndex = startIndex + virusApps.size.toString().length
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvLoading2.setText(spannableString)
        // Fades the change between the scan list and the virus list instead of switching abruptly.
        TransitionManager.beginDelayedTransition(rvScanItems, Fade())
        rvScanItems.visibility = View.GONE
        rvVirusItems.visibility = View.VISIBLE
        // A click opens the system app-details screen for that package. A toast is shown instead
        // when no activity can handle the intent.
        val virusItemsAdapter = VirusItemsAdapter(virusApps) { packageName ->
            val uri = Uri.fromParts("package", packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = uri
            }
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this@AntiVirusActivity, "当前手机没有这个应用", Toast.LENGTH_SHORT).show()
            }
        }
        rvVirusItems.adapter = virusItemsAdapter
    }
}
