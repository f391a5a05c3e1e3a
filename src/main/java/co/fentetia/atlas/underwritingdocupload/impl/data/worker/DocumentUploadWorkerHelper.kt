/*
 * Holds shared settings for the upload work: the constraints it is scheduled with and the
 * ForegroundInfo that lets it run as a foreground service. createForegroundInfo registers the
 * notification channel first, then builds a notification on the same channel ID.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import mx.com.tala.R

/**
 * Work using these constraints starts only while a network connection is available.
 */
val defaultConstraints = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()

fun createForegroundInfo(context: Context): ForegroundInfo {
    // Channels exist only from API 26; on older versions NotificationCompat ignores the channel
    // ID.
    if (Build.VERSION.SDK_INT >= 26) {
        val name = context.getString(R.string.notification_channel_name)
        val channel = NotificationChannel(
            /* id = */  "UploadDocumentNotificationChannel",
            /* name = */ name,
            /* importance = */ NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = context.getString(R.string.notification_title)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }

    val notification = NotificationCompat
        .Builder(context, "UploadDocumentNotificationChannel")
        .setSmallIcon(R.drawable.tala_logo)
        .setContentTitle(context.getString(R.string.notification_title))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()

    // The notification ID is always 1, so these foreground notifications share one slot.
    return ForegroundInfo(
        1,
        notification,
        ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE,
    )
}
