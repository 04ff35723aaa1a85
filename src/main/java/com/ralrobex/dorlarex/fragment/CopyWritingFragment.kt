/*
 * Fragment registered as an ARouter route that only inflates FragmentCopyWritingBinding; init does
 * nothing, so the screen shows only the static layout.
 */
package com.ralrobex.dorlarex.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.dorlarex.databinding.FragmentCopyWritingBinding
import com.dorlarex.libui.ui.fragment.AppBaseFragment

@Route(path = "/fuyun/fragment/toolBasefragment")
class CopyWritingFragment : AppBaseFragment<FragmentCopyWritingBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCopyWritingBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return FragmentCopyWritingBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }
}
