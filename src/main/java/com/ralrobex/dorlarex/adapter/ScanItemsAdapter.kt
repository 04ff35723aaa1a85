/*
 * Lists apps from a scan result, with each row showing only the app's icon; the adapter keeps no
 * state beyond the list it was given.
 */
package com.ralrobex.dorlarex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.dorlarex.R
import com.dorlarex.libui.utils.AntiVirusUtils

class ScanItemsAdapter(
    private val userApps: List<AntiVirusUtils.VirusApp>
) : RecyclerView.Adapter<ScanItemsAdapter.ScanVHolder>() {

    inner class ScanVHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(virusApp: AntiVirusUtils.VirusApp) {
            // Each bind replaces the icon, so a recycled row never keeps the previous app's
            // drawable.
            mView.findViewById<ImageView>(R.id.app_image).setImageDrawable(virusApp.appIcon)
        }
    }

    override fun getItemCount(): Int = userApps.size

    override fun onBindViewHolder(holder: ScanVHolder, position: Int) {
        holder.bind(userApps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanVHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.av_scan_items, parent, false)
        return ScanVHolder(view)
    }
}
