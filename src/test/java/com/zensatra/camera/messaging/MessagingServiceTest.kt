/*
 * Checks two things. A push message with a notification part posts a notification whose tap opens
 * the camera activity through an immutable PendingIntent, on a single channel. A data-only message
 * posts nothing. Each test builds and creates the service through Robolectric and reads the
 * results from the shadow notification manager.
 */
package com.zensatra.camera.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zensatra.camera.app.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    /**
     * Shadow of the application's notification manager, queried after onMessageReceived to see
     * what the service posted.
     */
    private val notifications = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    )

    @Test
    fun notificationMessagePostsANotificationThatOpensTheCamera() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // The message carries both a data map and a notification part with a title and a body.
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v"), RemoteMessage.Notification("Hello", "New filters")))

        val posted = notifications.getNotification(0)
        assertEquals("Hello", shadowOf(posted).contentTitle)
        assertEquals("New filters", shadowOf(posted).contentText)
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(CameraActivity::class.java.name, tap.savedIntent.component!!.className)
        // A bit test: FLAG_IMMUTABLE must be among the PendingIntent's flags, whatever other flags
        // are set.
        assertTrue(tap.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // Posting creates exactly one channel.
        assertEquals(1, notifications.notificationChannels.size)
    }

    @Test
    fun dataOnlyMessageShowsNothing() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v")))
        // A data-only message posts no notification at all.
        assertEquals(0, notifications.allNotifications.size)
    }
}
