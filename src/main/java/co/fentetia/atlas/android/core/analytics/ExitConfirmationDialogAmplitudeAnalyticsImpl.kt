package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Binds this class as ExitConfirmationDialogAmplitudeAnalytics within ActivityScope; each string
 * below declares one event name, so renaming one changes that event.
 */
@ContributesBinding(ActivityScope::class, boundType = ExitConfirmationDialogAmplitudeAnalytics::class)
class ExitConfirmationDialogAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    "exit_confirmation_viewed"()
    "exit_confirmation_dismissed"()
    "exit_clicked"()
    "cancel_clicked"()
}), ExitConfirmationDialogAmplitudeAnalytics
