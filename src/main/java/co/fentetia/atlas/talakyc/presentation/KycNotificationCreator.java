package co.fentetia.atlas.talakyc.presentation;

import android.app.Notification;

import co.fentetia.atlas.talakyc.domain.models.ImageInfo;

/**
 * Builds the notifications of the KYC image uploads. UploadNotificationCreator implements it.
 */
public interface KycNotificationCreator {
    Notification createUploadErrorNotification(ImageInfo imageInfo);
}
