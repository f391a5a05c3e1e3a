/*
 * Sends the error screen's "error_displayed" event through the Amplitude V2 base class. The
 * constructor registers that event under the ERROR screen id with two properties declared without
 * allowed values, and logErrorDisplayed fills both from the given error and tracks it. Anvil binds
 * it as ActionableErrorAnalyticsV2 in the activity scope.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ActionableErrorAnalyticsV2::class)
class ActionableErrorAnalyticsV2Impl @Inject constructor() :
    AmplitudeAnalyticsV2(
        screenId = AmplitudeScreenId.ERROR,
        definitionsBuilderBlock = {
            amplitudeEventDefinitions(it) {
                event("error_displayed", "error_displayed") {
                    addPropertyWithoutValues("error_type")
                    addPropertyWithoutValues("error_message")
                }
            }
        },
    ),
    ActionableErrorAnalyticsV2 {
    override fun logErrorDisplayed(error: ActionableError) {
        trackEvent(
            amplitudeEvent {
                // Must match the name registered in the definitions block above, as must both
                // property keys.
                eventName = "error_displayed"
                properties {
                    putProperty(error, "error_type")
                    putProperty(error.message, "error_message")
                }
            },
        )
    }
}
