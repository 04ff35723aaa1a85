/*
 * Fragment registered as an ARouter route whose six click targets each open a DuckDialog with an
 * index from 1 to 6 and an empty callback. Each click builds a new dialog and stores it in
 * duckDialog, replacing any earlier reference.
 */
package com.ralrobex.dorlarex.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.dorlarex.databinding.FragmentToolBinding
import com.ralrobex.dorlarex.duck.DuckDialog
import com.dorlarex.libui.ui.fragment.AppBaseFragment

@Route(path = "/fuyun/fragment/toolfragment")
class WfAssistantFragment : AppBaseFragment<FragmentToolBinding>() {
    /**
     * Assigned only inside the click listeners, so reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var duckDialog: DuckDialog

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun init() {
        // If the binding is null, no listeners are set and the targets do nothing.
        getBinding()?.apply {
            llDuckOne.setOnClickListener {
                // requireActivity throws if the fragment is detached when the click arrives.
                duckDialog = DuckDialog(requireActivity(), 1) {

                }
                duckDialog.show()
            }
            llDuckTwo.setOnClickListener {
                duckDialog = DuckDialog(requireActivity(), 2) {

                }
                duckDialog.show()
            }
            llDuckThree.setOnClickListener {
                duckDialog = DuckDialog(requireActivity(), 3) {

                }
                duckDialog.show()
            }
            llDuckFour.setOnClickListener {
                duckDialog = DuckDialog(requireActivity(), 4) {

                }
                duckDialog.show()
            }
            llDuckFive.setOnClickListener {
                duckDialog = DuckDialog(requireActivity(), 5) {

                }
                duckDialog.show()
            }
            llDuckSix.setOnClickListener {
                duckDialog = DuckDialog(requireActivity(), 6) {

                }
                duckDialog.show()
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentToolBinding {
        return FragmentToolBinding.inflate(inflater, container, false)
    }
}
