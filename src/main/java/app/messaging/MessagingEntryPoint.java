/*
 * Entry point to the messaging feature. It reports the number of unread messages and opens the
 * messaging screen from a given Context.
 */
package app.messaging;

import android.content.Context;

public interface MessagingEntryPoint {
    public static final MessagingEntryPointCompanion Companion = MessagingEntryPointCompanion.INSTANCE;

    int getUnreadMessageCount();

    void showMessaging(Context context);
}
