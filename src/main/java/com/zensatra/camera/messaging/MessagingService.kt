/*
 * Handles incoming Firebase Cloud Messaging messages that carry a notification payload and ignores
 * the rest. Each handled message is logged at debug level to Logger's sinks and then posted as a
 * notification whose tap opens CameraActivity. On API 26 and above, the channel is created before
 * notify is called, with the same channel id the builder uses.
 */
package com.zensatra.camera.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.camera.app.CameraActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Service handling Firebase Cloud Messaging messages.
 */
class MessagingService : FirebaseMessagingService() {

    /**
     * Fetched once, on first use, when the service context exists. The nullable cast lets channel
     * creation and notify be skipped through ?. if the service is missing.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Display notification only if content is sent
        val notification = remoteMessage.notification ?: return
        val data = remoteMessage.data

        // Debug-level log to every sink that accepts it; the message is built once
        val tag = Logger.tag
        // Stays null until a sink accepts the level, so the string is built at most once and never
        // when no sink logs.
        var message: String? = null
        for (sink in Logger.sinks) {
            if (sink.isLoggable(tag, 3)) {
                if (message == null) {
                    message = "New message from ${remoteMessage.from}"
                }
                sink.log(3, tag, message ?: "")
            }
        }

        showNotification(notification, data)
    }

    private fun showNotification(notification: RemoteMessage.Notification, data: Map<String, String>) {
        val bundle = android.os.Bundle()

        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtras(bundle)
        // Request code 0 and FLAG_UPDATE_CURRENT mean every notification reuses one pending
        // intent, replacing its extras with the latest.
        // FLAG_IMMUTABLE: from target SDK 31 a PendingIntent must state its mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id must match the channel created below, or on API 26+ the notification is
        // not shown.
        val builder = androidx.core.app.NotificationCompat.Builder(this, getString(R.string.notification_channel_id))

        builder
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setColor(getColor(R.color.camera_yellow))
                .setSmallIcon(R.drawable.ic_time_exposure_black_24dp)

        // NotificationChannel exists only from API 26. Creating a channel that already exists does
        // not reset the settings the user can change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    getString(R.string.notification_channel_id),
                    "Camera X",
                    NotificationManager.IMPORTANCE_DEFAULT)

            channel.description = "Camera X notifications channel"
            channel.setShowBadge(true)

            channel.canShowBadge()

            channel.enableLights(true)
            channel.lightColor = -0xff01

            channel.enableVibration(true)
            // The first value is a delay and the rest alternate on and off, all in milliseconds:
            // wait 100, vibrate 200, pause 300, vibrate 400, pause 500.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            notificationManager?.createNotificationChannel(channel)
        }

        // The fixed id means each new message replaces the previous notification rather than
        // adding another one.
        notificationManager?.notify(0 /* ID of notification */, builder.build())
    }

    companion object
}
