/*
 * Reports a skipped push-permission prompt to Braze. The class is bound under LpsScope as
 * NotificationPermissionAnalytics and passes the injected BrazeUserTracker to BrazeAnalytics,
 * along with a block that declares its single event. onSkipPermission logs that event under the
 * same name.
 */
package co.fentetia.atlas.auth.permissions.notification

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import com.squareup.anvil.annotations.ContributesBinding
import di.LpsScope
import javax.inject.Inject

@ContributesBinding(boundType = NotificationPermissionAnalytics::class, scope = LpsScope::class)
class NotificationPermissionAnalyticsImpl @Inject constructor(tracker: BrazeUserTracker) :
    BrazeAnalytics(
        tracker,
        {
            simpleEvent(EVENT_SKIP_PUSH_PERMISSION)
        },
    ),
    NotificationPermissionAnalytics {
    override fun onSkipPermission() {
        logBrazeEvent(EVENT_SKIP_PUSH_PERMISSION)
    }

    private companion object {
        const val EVENT_SKIP_PUSH_PERMISSION = "Skip Push Permission"
    }
}
