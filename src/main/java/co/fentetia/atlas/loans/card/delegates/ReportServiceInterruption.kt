/*
 * Reports a service interruption. It tracks a received event tagged with the interruption id,
 * shows the progress indicator, and reports the interruption through the repository's remote data
 * source, then hides the indicator. Whether the report succeeds or fails, the delegate is told to
 * launch the interruption screen and the exit is tracked.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportServiceInterruption(
    interruption: Interruption,
    loanCardDelegate: LoanCardDelegateImpl,
) {
    // The property is set before trackEvent so that the tracked event carries the interruption id.
    loanCardDelegate.interruptionAnalytics.setEventProperty(
        "Service Interruption: Received",
        "InterruptionId",
        interruption.serviceInterruptionId,
    )
    loanCardDelegate.interruptionAnalytics.trackEvent("Service Interruption: Received")

    loanCardDelegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
    // This cast requires the repository to be an InterruptionRepoImpl; any other implementation
    // throws a ClassCastException here.
    val result = (loanCardDelegate.interruptionRepo as InterruptionRepoImpl).remoteDataSource
        .reportServiceInterruption(interruption.serviceInterruptionId)
    if (result is RequestResult.Success) {
        loanCardDelegate.emitEvent(LoanCardDelegate.Event.LaunchInterruptionScreen)
        val amplitudeExitValue = Amplitude.ExitValue.SERVICE_INTERRUPTION
        loanCardDelegate.homeInterruptionAnalytics.trackExit(amplitudeExitValue)
    }
    if (result is RequestResult.Error) {
        loanCardDelegate.emitEvent(LoanCardDelegate.Event.LaunchInterruptionScreen)
        val amplitudeExitValue = Amplitude.ExitValue.SERVICE_INTERRUPTION
        loanCardDelegate.homeInterruptionAnalytics.trackExit(amplitudeExitValue)
    }
    loanCardDelegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
}
