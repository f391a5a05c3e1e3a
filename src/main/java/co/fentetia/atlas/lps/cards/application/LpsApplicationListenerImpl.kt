/*
 * Handles a submit action on an application card: it shows the main card progress indicator, logs
 * a card click event, then checks service interruption for the APPLICATIONS_LOC category to decide
 * whether to start the application flow. A successful Disabled result or a failed check starts the
 * flow. Any other successful result returns success without starting it. The indicator is hidden
 * in a finally block, so it is cleared on every exit path.
 */
package co.fentetia.atlas.lps.cards.application

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult.Disabled
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.runActionCatching
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsApplicationListener::class,
)
class LpsApplicationListenerImpl @Inject constructor(
    private val homeAmplitudeAnalytics: HomeAmplitudeAnalyticsV2,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase,
    private val applicationFlow: LpsApplicationFlow,
) : LpsApplicationListener {

    override suspend fun submitApplication(
        application: AccountStatus.Application,
        screenName: String,
        applicationId: String,
    ): ActionResult {
        // try/finally makes the Hidden status apply even when setStatus, the analytics call or the
        // interruption check throws, or when the coroutine is cancelled while suspended.
        try {
            mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
            // screenName is sent as the CTA key and applicationId as the CTA text, with the CTA
            // type fixed to primary.
            homeAmplitudeAnalytics.logLpsCardClickedEvent(
                lpsState = LpsCardAnalyticsState.APPLICATION,
                ctaKey = screenName,
                ctaType = "primary",
                ctaText = applicationId,
            )
            when (val result = serviceInterruptionDetectionUseCase.execute(Category.APPLICATIONS_LOC)) {
                is RequestResult.Success -> {
                    // Only a Disabled result leads to startApplication; any other successful
                    // result returns ActionResult.Success at once, with no flow started.
                    return if (result.data is Disabled) {
                        runActionCatching {
                            // A failed startApplication request is unwrapped to a throw inside
                            // runActionCatching, which then decides the returned ActionResult.
                            applicationFlow.startApplication(application).unwrapOrThrow()
                        }
                    } else {
                        ActionResult.Success
                    }
                }

                is RequestResult.Error -> {
                    Logger.reportMessage(
                        message = "Failed to retrieve service interruption: ${result.throwable.message}",
                        extra = null,
                        sender = this,
                    )
                    // The interruption status is unavailable, so the application flow is started anyway.
                    return runActionCatching {
                        applicationFlow.startApplication(application).unwrapOrThrow()
                    }
                }
            }
        } finally {
            // This runs only after the returned value is computed, so the indicator stays visible
            // until startApplication finishes.
            mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        }
    }
}
