/*
 * Shows media files grouped under string keys, one row per key, with the key as a header and that
 * key's files in a nested grid driven by VidPicGridAdapter. Every nested grid gets the same
 * selectionList, so picks made in any group collect in one list, which getSelectedList returns to
 * the caller.
 */
package com.ralrobex.dorlarex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.dorlarex.R
import com.dorlarex.libui.utils.DeepCleanHelper

class MediaFileAdapter(private val mediaFilesMap: Map<String, List<DeepCleanHelper.MediaFile>>) :
    RecyclerView.Adapter<MediaFileAdapter.MediaFileViewHolder>() {

    private val selectionList = ArrayList<DeepCleanHelper.MediaFile>()

    inner class MediaFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = mediaFilesMap.size

    fun getSelectedList(): ArrayList<DeepCleanHelper.MediaFile> = selectionList

    override fun onBindViewHolder(holder: MediaFileViewHolder, position: Int) {
        // Row order follows the map's key iteration order, and the key list is rebuilt on each
        // bind.
        val date = mediaFilesMap.keys.toList()[position]
        val mediaFiles = mediaFilesMap[date] ?: emptyList()
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvDate).text = date
            findViewById<RecyclerView>(R.id.rvImages).adapter =
                VidPicGridAdapter(mediaFiles,selectionList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.clean_app_pics_videos_items, parent, false)
        return MediaFileViewHolder(view)
    }
}
