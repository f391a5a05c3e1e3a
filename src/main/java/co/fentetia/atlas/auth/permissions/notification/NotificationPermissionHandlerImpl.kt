package co.fentetia.atlas.auth.permissions.notification

import android.content.Context
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.permissions.notification.NotificationPermissionHandler

/**
 * Adds only primerEnabled to the base handler.
 */
class NotificationPermissionHandlerImpl(
    context: Context,
    brazeAnalytics: BrazeUserTracker,
    val primerEnabled: Boolean
) : NotificationPermissionHandler(context, brazeAnalytics)
