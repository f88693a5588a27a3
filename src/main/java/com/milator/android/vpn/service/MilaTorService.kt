package com.milator.android.vpn.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import com.milator.android.App
import com.milator.androidx.R
import state.VpnServiceControl

/**
 * Started by ConnectionManager.startVpn: goes foreground at once, naming the chosen location, and
 * marks the manager connecting.
 */
class MilaTorService : VpnService() {
    override fun onCreate() {
        super.onCreate()
        VpnServiceControl.runningService = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val connectionManager = (application as App).connectionManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(connectionManager.connectionInfo?.location?.displayName)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        connectionManager.markConnecting()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        VpnServiceControl.runningService = null
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "vpn"
        const val NOTIFICATION_ID = 1
    }
}
