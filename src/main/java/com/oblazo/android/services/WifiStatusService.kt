/*
 * On each job run this service checks the network preferences, reads the current WiFi SSID, and
 * posts an "update" network event through Client when that SSID differs from the one saved in
 * PreferenceUtils. The new SSID is saved before the post completes, so the next run compares
 * against it whatever the outcome. After the check it arms a one-shot alarm aimed at
 * AlarmReceiver, delayed by the configured update minutes. onStartJob returns true only while a
 * post is pending, and the post's callbacks end the job with jobFinished.
 */
package com.oblazo.android.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.support.annotation.RequiresApi
import com.oblazo.android.api.Client
import com.oblazo.android.api.requests.EventRequest
import com.oblazo.android.receivers.AlarmReceiver
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error
import com.oblazo.commons.utils.Log
import com.oblazo.commons.utils.PreferenceUtils
import org.json.JSONObject

/**
 * Service JobScheduler to notify the current WiFi network (SSID)
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class WifiStatusService : JobService() {

    /**
     * Wifi Manager
     */
    private var wifiManager: WifiManager? = null

    /**
     * On start job
     *
     * @param params Job parameters
     * @return True while a network event is being sent; its callback finishes the job
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        val context = applicationContext
        var sending = false
        Log("WifiStatusService", context)
        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The local copy shadows the field so the null check below smart-casts it to non-null.
        val wifiManager = this.wifiManager
        if (wifiManager != null) {
            // All three settings must pass; minutes > 0 also keeps the alarm delay positive.
            if (PreferenceUtils.getNetworkEventsEnabled(context) &&
                PreferenceUtils.getWifiFilterEnabled(context) && (PreferenceUtils.getNetworkUpdateMinutes(context) > 0)
            ) {
                if (wifiManager.connectionInfo.ssid != null) {
                    val currentNetworkSSID =
                        wifiManager.connectionInfo.ssid.replace("\"", "")
                    // With no stored SSID, as on the first run, an event is always sent.
                    if (PreferenceUtils.getNetworkSSID(context) == null || PreferenceUtils.getNetworkSSID(
                            context
                        ) != currentNetworkSSID
                    ) {
                        /** WiFi event*/
                        val eventRequest = EventRequest(context)
                        eventRequest.setEventType("update")
                        // Any supplicant state other than DISCONNECTED counts as connected.
                        if (wifiManager.connectionInfo.supplicantState != SupplicantState.DISCONNECTED) {
                            eventRequest.setNetworkConnected(true)
                            eventRequest.setNetworkSSID(currentNetworkSSID)
                        } else {
                            eventRequest.setNetworkConnected(false)
                            eventRequest.setNetworkSSID(null)
                        }
                        PreferenceUtils.setNetworkSSID(context, currentNetworkSSID)
                        // Makes onStartJob return true so the job stays active until a callback
                        // calls jobFinished; false there asks for no reschedule.
                        sending = true
                        Client.postSendNetworkEvent(eventRequest, object : BaseCallback() {
                            override fun onSuccess(data: JSONObject?) = jobFinished(params, false)
                            override fun onFail(error: Error?) = jobFinished(params, false)
                        })
                    }
                }
                // Re-armed on every run that passes the preference check, whether or not an event
                // was sent.
                registerWifiAlarmService(context)
            }
        }
        return sending
    }

    /**
     * Register the wifi network alarm in [AlarmManager]
     *
     * @param context Android context
     */
    private fun registerWifiAlarmService(context: Context) {

        val log = Log("WifiStatusService", context)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = AlarmReceiver.ACTION_NETWORK_ALARM
        // Request code 0 with the same action yields an equal PendingIntent, so each call replaces
        // the previously set alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        try {
            log.d("WiFi Status Service->registerWifiAlarmService")
            // Delay example: 15 minutes gives 15 * 60 * 1000 = 900000 ms after the current
            // wall-clock time.
            alarmManager.set(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
                        PreferenceUtils.getNetworkUpdateMinutes(context) * 60 * 1000, pendingIntent
            )
        } catch (e: NullPointerException) {
            log.e(e.toString())
        }

    }

    /**
     * On stop job
     *
     * @param params Job parameters
     * @return Always true
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        // True asks JobScheduler to reschedule the job if it is stopped before finishing.
        return true
    }

}
