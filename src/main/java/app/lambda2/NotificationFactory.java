package app.lambda2;

import android.app.Notification;

/**
 * Interface for creating notifications from a notification payload.
 */
public interface NotificationFactory {
   /**
    * The payload is the only input. Implementations receive no context or other argument.
    */
   Notification createNotification(notification.NotificationPayload brazeNotificationPayload);
}
