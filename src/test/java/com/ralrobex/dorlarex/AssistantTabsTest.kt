/*
 * Opens each non-home tab of the main screen and checks what it shows: the duck entry and its
 * dialog on the assistant tab, and the tips text on the copy-writing tab.
 */
package com.ralrobex.dorlarex

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.ralrobex.dorlarex.duck.DuckDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AssistantTabsTest {

    /**
     * Starts the main activity and taps the given tab id.
     */
    private fun openTab(tab: Int) = TestApp.startMain().also { TestApp.tap(it, tab) }

    @Test
    fun duckEntryOpensItsFullScreenDialogThatOnlyItsBackButtonCloses() {
        val main = openTab(R.id.rb_clean_tool)
        main.findViewById<View>(R.id.llDuckThree).performClick()
        // The dialog must be a DuckDialog showing the expected title, with the ld_duck_three_img
        // bitmap as its image's background, matched pixel for pixel.
        val dialog = ShadowDialog.getLatestDialog() as DuckDialog
        assertTrue(dialog.isShowing)
        assertEquals("新奥尔良烤鸡腿堡", dialog.findViewById<TextView>(R.id.tvDuckTitle).text.toString())
        val image = dialog.findViewById<View>(R.id.ivDuckImg).background as BitmapDrawable
        val expected = (main.getDrawable(R.mipmap.ld_duck_three_img) as BitmapDrawable).bitmap
        assertTrue(image.bitmap.sameAs(expected))
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.height)

        // The system back press must leave the dialog open; only the ivDuckBack view closes it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ivDuckBack).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun copyWritingTabShowsItsTitleAndScrollableText() {
        val main = openTab(R.id.rb_clean_tool_base)
        assertEquals("清理小贴士", main.findViewById<TextView>(R.id.title).text.toString())
        // The scroll view's single child is the text; isShown also requires every ancestor to be
        // visible.
        val text = main.findViewById<NestedScrollView>(R.id.scroll).getChildAt(0) as TextView
        assertTrue(text.isShown && text.text.isNotBlank())
    }
}
