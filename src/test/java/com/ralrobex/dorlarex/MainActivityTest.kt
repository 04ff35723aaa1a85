/*
 * Checks that the main screen opens on home and that each tab shows its fragment, and pins certain
 * generated resource ids to fixed values.
 */
package com.ralrobex.dorlarex

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrobex.dorlarex.fragment.CopyWritingFragment
import com.ralrobex.dorlarex.fragment.WfAssistantFragment
import com.ralrobex.dorlarex.fragment.WfConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensOnHomeTabAndEachTabShowsItsFragment() {
        val activity = TestApp.startMain()
        fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(current() is WfConnectFragment)
        // Home shows storage as used/total, each with one decimal and a trailing G, e.g.
        // 12.3/64.0G, together with storage and memory percentages.
        assertTrue(activity.findViewById<TextView>(R.id.tvStorage).text.matches(Regex("\\d+\\.\\d/\\d+\\.\\dG")))
        assertTrue(activity.findViewById<TextView>(R.id.tvStoragePercent).text.endsWith("%"))
        assertTrue(activity.findViewById<TextView>(R.id.tvMemoryPercent).text.endsWith("%"))

        // rb_clean comes last, to check that switching back returns to the home fragment.
        for ((tab, type) in listOf(R.id.rb_clean_tool to WfAssistantFragment::class.java,
                R.id.rb_clean_tool_base to CopyWritingFragment::class.java, R.id.rb_clean to WfConnectFragment::class.java)) {
            TestApp.tap(activity, tab)
            assertTrue(type.isInstance(current()))
        }
    }

    @Test
    fun resourcesKeepTheFirstCommitsNumbers() {
        // These asserts fail whenever resource generation gives any of these ids a different
        // number.
        assertEquals(2131296349, R.id.back_img)
        assertEquals(2131492901, R.layout.av_scan_items)
        assertEquals(2131492934, R.layout.lib_radio_group_clean)
        assertEquals(2131558501, R.mipmap.ic_media_sel)
        assertEquals(2131755064, R.string.home_tab_connect_text)
    }
}
