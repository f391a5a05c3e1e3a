/*
 * Binds ConfirmExitDialogAnalytics in the activity scope and configures AmplitudeAnalytics with
 * one event, Confirm Leave Journey, whose Exit property lists the yes and no exit values.
 */
package co.fentetia.views.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = ConfirmExitDialogAnalytics::class, scope = ActivityScope::class)
class ConfirmExitDialogAnalyticsImpl : ConfirmExitDialogAnalytics, AmplitudeAnalytics({
    addEvent(name = "Confirm Leave Journey") {
        addProperty(key = "Exit", value = listOf(yesExit, noExit))
    }
})
