/*
 * Shows a full-screen dialog whose picture and title are chosen by duckType, which ranges over 1
 * to 6. The dialog cannot be cancelled. The back image is its only close path: that path runs the
 * caller's onDismiss and then dismisses the dialog.
 */
package com.ralrobex.dorlarex.duck

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ralrobex.dorlarex.R

class DuckDialog(
    context: Context,
    private val duckType: Int,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_dialog_duck)
        // With cancelling off, the back key and outside taps do nothing, so onDismiss runs only
        // through onBackClick.
        setCancelable(false)
        // The transparent background removes the default dialog frame. The edited attributes are
        // assigned back to the window so the MATCH_PARENT width and height take effect.
        window?.attributes?.also {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = it
        }
        bindViews()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindViews() {
        findViewById<ImageView>(R.id.ivDuckBack).setOnClickListener { onBackClick(it) }
        val imageView = findViewById<ImageView>(R.id.ivDuckImg)
        val textView = findViewById<TextView>(R.id.tvDuckTitle)

        // A duckType outside 1 to 6 matches no branch and leaves the layout's own image and text;
        // for example, 4 selects ld_duck_four_img with its title.
        when(duckType) {
            1 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_one_img)
                textView.text = "香辣鸡腿堡"
            }
            2 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_two_img)
                textView.text = "吉士汉堡"
            }
            3 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_three_img)
                textView.text = "新奥尔良烤鸡腿堡"
            }
            4 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_four_img)
                textView.text = "巨无霸"
            }
            5 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_five_img)
                textView.text = "汁汁嫩牛堡"
            }
            6 -> {
                imageView.background = context.getDrawable(R.mipmap.ld_duck_six_img)
                textView.text = "麦香鱼"
            }
        }
    }

    private fun onBackClick(view: View) {
        // The callback runs before dismiss(), while the dialog is still showing.
        onDismiss.invoke()
        dismiss()
    }
}
