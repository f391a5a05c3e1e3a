/*
 * Supplies ExitConfirmationDialogAmplitudeAnalytics to ActivityScope by passing AmplitudeAnalytics
 * a block that declares the four exit-confirmation event names. trackEvent is not defined here, so
 * the interface's method is met by what AmplitudeAnalytics provides.
 */
package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ExitConfirmationDialogAmplitudeAnalytics::class)
class ExitConfirmationDialogAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event("exit_confirmation_viewed")
    event("exit_confirmation_dismissed")
    event("exit_clicked")
    event("cancel_clicked")
}), ExitConfirmationDialogAmplitudeAnalytics
