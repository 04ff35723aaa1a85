/*
 * Tab changes drive the screen: the checked-change listener replaces the container's fragment, and
 * the first tab is checked in code so that the same listener also puts up the home fragment.
 */
package com.ralrobex.dorlarex.activity

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.ralrobex.dorlarex.R
import com.ralrobex.dorlarex.fragment.CopyWritingFragment
import com.ralrobex.dorlarex.fragment.WfAssistantFragment
import com.ralrobex.dorlarex.fragment.WfConnectFragment

/**
 * The launcher: a tab bar over the home, assistant and copy-writing fragments, opening on home.
 */
class MainActivity : FragmentActivity(R.layout.lib_radio_group_clean) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val radioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        // Each check builds a new fragment; any id other than the two tool tabs, rb_clean
        // included, gives WfConnectFragment.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val fragment = when (checkedId) {
                R.id.rb_clean_tool -> WfAssistantFragment()
                R.id.rb_clean_tool_base -> CopyWritingFragment()
                else -> WfConnectFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was shown.
        if (savedInstanceState == null) {
            radioGroup.check(R.id.rb_clean)
        }
    }
}
