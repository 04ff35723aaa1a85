/*
 * Loads the user's app details on a coroutine and publishes them as allApps, then hands the same
 * list to a second coroutine. That coroutine filters it through AntiVirusUtils.getVirusApps and
 * publishes virusApps. The channel has no buffer, so either method may be called first:
 * getVirusApps simply waits.
 */
package com.ralrobex.dorlarex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlarex.libui.utils.AntiVirusUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import android.content.Context

class ZeqinViewModel : ViewModel() {

    private val _allApps = MutableLiveData<List<AntiVirusUtils.VirusApp>>()
    val allApps: LiveData<List<AntiVirusUtils.VirusApp>> = _allApps

    private val _virusApps = MutableLiveData<List<AntiVirusUtils.VirusApp>>()
    val virusApps: LiveData<List<AntiVirusUtils.VirusApp>> = _virusApps

    // Hands the loaded app list from getUserApps over to getVirusApps
    private val virusChannel = Channel<List<AntiVirusUtils.VirusApp>>()

    /**
     * send suspends until a getVirusApps coroutine receives; a load with no matching receiver
     * stays suspended until viewModelScope is cancelled.
     */
    fun getUserApps(activity: FragmentActivity) = viewModelScope.launch {
        val allApps = AntiVirusUtils.getAppDetails(activity)
        _allApps.postValue(allApps)
        virusChannel.send(allApps)
    }

    /**
     * Each call consumes exactly one list, so it must be paired with one getUserApps call.
     */
    fun getVirusApps(context: Context) = viewModelScope.launch {
        val allApps = virusChannel.receive()
        val virusApps = AntiVirusUtils.getVirusApps(context, allApps)
        _virusApps.postValue(virusApps)
    }
}
