/*
 * Binds a grid of media thumbnails and lets the user toggle each file in or out of a selection
 * list that the caller owns. The list is only read and changed here, never replaced, so the caller
 * sees every change; MediaFileAdapter passes one list to all its grids. On bind, the tick mark
 * comes from list membership, and a click updates both the tick and the list.
 */
package com.ralrobex.dorlarex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrobex.dorlarex.R
import com.dorlarex.libui.utils.DeepCleanHelper

class VidPicGridAdapter(
    private val files: List<DeepCleanHelper.MediaFile>,
    private val selectionList: MutableList<DeepCleanHelper.MediaFile>
) : RecyclerView.Adapter<VidPicGridAdapter.VidPicGridViewHolder>() {

    fun getSelectedList(): List<DeepCleanHelper.MediaFile> = selectionList

    override fun getItemCount(): Int = files.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VidPicGridViewHolder, position: Int) {
        val mediaFile = files[position]

        holder.itemView.apply {
            // A type equal to the string "3" marks a video, and only then is the duration label
            // visible.
            val isVideo = mediaFile.type == "3"

            // Duration set or gone
            findViewById<TextView>(R.id.tvDuration).apply {
                visibility = if (isVideo) View.VISIBLE else View.GONE
                // The text is set only when duration is non-null; otherwise the label keeps its
                // previous text.
                mediaFile.duration?.toLong()?.let { text = DeepCleanHelper.formatDuration(it) }
            }

            // If selection box already selected
            val isSel = selectionList.contains(mediaFile)

            // Set image
            Glide.with(context).load(mediaFile.path).into(findViewById<ImageView>(R.id.ivFileImage))

            // Media selection background
            findViewById<ImageView>(R.id.ivSel).background =
                if (isSel) ContextCompat.getDrawable(context, R.mipmap.ic_media_sel) else null

            // On click set bg image and add or remove object
            setOnClickListener {
                // Membership is checked again at click time because the list may have changed
                // since this bind.
                if (selectionList.contains(mediaFile)) {
                    findViewById<ImageView>(R.id.ivSel).background = null
                    selectionList.remove(mediaFile)
                } else {
                    findViewById<ImageView>(R.id.ivSel).background =
                        ContextCompat.getDrawable(context, R.mipmap.ic_media_sel)
                    selectionList.add(mediaFile)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VidPicGridViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.grid_image_items, parent, false)
        return VidPicGridViewHolder(view)
    }

    inner class VidPicGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
