/*
 * Builds the notification shown when a KYC image upload fails. The title includes the
 * user-friendly name of the image type from the dynamic config, and the body is a fixed string.
 * The channel id comes from the configurator for the KYC channel type before the builder is
 * created, and a tap dismisses the notification.
 */
package co.fentetia.atlas.talakyc.presentation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import co.fentetia.atlas.android.core.notifications.NotificationChannelType;
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator;
import co.fentetia.atlas.kyc.core.common.config.CommonKycDynamicConfig;
import co.fentetia.atlas.talakyc.domain.models.ImageInfo;
import co.fentetia.kyc.common.R;
import co.fentetia.utilities.pendingintent.PendingIntentUtilsKt;

public class UploadNotificationCreator implements KycNotificationCreator {
    public final Context context;
    public final CommonKycDynamicConfig kycDynamicConfig;
    public final NotificationsChannelConfigurator notificationsChannelConfigurator;

    public UploadNotificationCreator(Context context, NotificationsChannelConfigurator notificationsChannelConfigurator, CommonKycDynamicConfig kycDynamicConfig) {
        // Only the application context is kept, so an Activity or Service passed in is not
        // retained by this object.
        this.context = context.getApplicationContext();
        this.notificationsChannelConfigurator = notificationsChannelConfigurator;
        this.kycDynamicConfig = kycDynamicConfig;
    }

    @Override
    public final Notification createUploadErrorNotification(ImageInfo imageInfo) {
        // getUserFriendlyImageTypeName maps the image's type to the text inserted into the title's
        // format placeholder.
        String title = this.context.getString(R.string.kyc_notification_error_title, new Object[]{this.kycDynamicConfig.getUserFriendlyImageTypeName(imageInfo.getType())});
        String contentDescription = this.context.getString(R.string.kyc_notification_error_content);
        // The builder posts to whatever channel id is returned here for the KYC type.
        String channelId = this.notificationsChannelConfigurator.ensureChannel(NotificationChannelType.KYC);
        Context appContext = this.context;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, channelId);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(contentDescription);
        notificationBuilder.setSmallIcon(2131231803);
        // The content intent wraps an Intent with no action or target, with request code 0. An
        // equal intent and request code give back the same PendingIntent, so every error
        // notification shares it.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(appContext, 0, new Intent(), PendingIntentUtilsKt.pendingIntentFlags(0)));
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder.build();
    }
}
