/*
 * Lists apps flagged by a scan, showing each app's icon, its name with formatted total size, and
 * its virus type. A tap reports the app's package name through onItemClick. The click listener is
 * set on every bind, so a recycled row always reports the app it currently shows.
 */
package com.ralrobex.dorlarex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.dorlarex.R
import com.dorlarex.libui.utils.AntiVirusUtils
import com.dorlarex.libui.utils.SizeFormatUtils

class VirusItemsAdapter(
    private val userApps: List<AntiVirusUtils.VirusApp>,
    private val onItemClick: (String) -> Unit
): RecyclerView.Adapter<VirusItemsAdapter.VirusVHolder>() {

    inner class VirusVHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(virusApp: AntiVirusUtils.VirusApp) {
            mView.findViewById<ImageView>(R.id.app_image).setImageDrawable(virusApp.appIcon)
            // The name and size are joined by three spaces into a single line.
            mView.findViewById<TextView>(R.id.tvNameSize).text =
                "${virusApp.appName}   ${SizeFormatUtils.formatSize(virusApp.totalSize)}"
            // A fixed Chinese label prefix comes before the app's virusType value.
            mView.findViewById<TextView>(R.id.tvVirusType).text = "病毒类型：${virusApp.virusType}"
            mView.setOnClickListener {
                onItemClick(virusApp.packageName)
            }
        }
    }

    override fun getItemCount(): Int = userApps.size

    override fun onBindViewHolder(holder: VirusVHolder, position: Int) {
        holder.bind(userApps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirusVHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.av_virus_items, parent, false)
        return VirusVHolder(view)
    }
}
