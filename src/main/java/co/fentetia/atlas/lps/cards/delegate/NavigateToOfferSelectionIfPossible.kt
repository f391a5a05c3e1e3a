/*
 * Checks whether the withdrawal flow can launch while a progress indicator is shown. If it can,
 * the withdraw navigation handler opens offer selection with the returned draw data. Both outcomes
 * hide the progress before doing anything else.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCase
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Shows progress while checking the withdrawal flow, then opens the offer selection when allowed.
 */
internal class NavigateToOfferSelectionTask(
    private val delegate: LpsCardDelegateImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is shown before the suspending check so that it covers the whole wait.
        delegate.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        when (val result = delegate.canLaunchWithdrawalFlowUseCase.execute()) {
            is CanLaunchWithdrawalFlowUseCase.Result.Success -> {
                // Fetched.
                delegate.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
                
                // Navigate to selection of offer.
                val event = LpsWithdrawNavigationEvent.LaunchOfferSelection(result.drawAvailableData, null, null)
                // The draw data comes from the successful result, and the event's other two
                // arguments are passed as null.
                delegate.withdrawNavigationHandler.handleNavigationEvent(event)
            }
            
            is CanLaunchWithdrawalFlowUseCase.Result.Error -> {
                delegate.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
                // On error the user gets no message, only the progress disappearing, and the error
                // type is logged.
                Logger.error(delegate, "Can not launch OfferSelection from DeepLink: ${result.errorType}")
            }
        }
    }
}
