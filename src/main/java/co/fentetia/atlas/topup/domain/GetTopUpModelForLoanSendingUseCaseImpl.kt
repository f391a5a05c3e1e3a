/*
 * Decides whether loan sending should offer a top-up dialog and, if so, builds a TopUpModel
 * carrying the top-up amount. invoke runs on the injected IO dispatcher, evaluates the dialog
 * conditions through shouldShowTopUpDialog, then fetches top-up details from the repository. A
 * model is returned only when the conditions hold and the fetch succeeded; otherwise the result is
 * null.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.data.repository.TopUpCardRepository
import co.fentetia.atlas.topup.ui.card.isSecondOrHigherTopUp
import co.fentetia.common.core.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.TopUpModel

internal class GetTopUpModelForLoanSendingUseCaseImpl @Inject constructor(
    private val topUpCardRepository: TopUpCardRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val getTopUpCardUiStateUseCase: GetTopUpCardUiStateUseCase,
) : GetTopUpModelForLoanSendingUseCase {

    override suspend operator fun invoke(isTopUpEnabled: Boolean): TopUpModel? {
        return withContext(ioDispatcher) {
            val shouldShowTopupDialog = shouldShowTopUpDialog(isTopUpEnabled)
            // The fetch runs even when the dialog conditions are false; its result is then
            // discarded.
            val topupDetails = topUpCardRepository.get()

            if (shouldShowTopupDialog && topupDetails is NetworkResult.Success) {
                // topUpCents comes straight from the Success data.
                TopUpModel(isTopUpAvailable = true, topUpCents = topupDetails.data)
            } else {
                null
            }
        }
    }

    private suspend fun shouldShowTopUpDialog(isTopUpEnabled: Boolean): Boolean {
        return withContext(ioDispatcher) {
            val uiState = getTopUpCardUiStateUseCase()

            val is2ndOrHigherTopUp = uiState.isSecondOrHigherTopUp()

            // The dialog is shown only while top-up is enabled, from the second top-up onward, and
            // only while "do not show again" is unchecked.
            when {
                // Checks run in order and stop at the first false: with isTopUpEnabled false, the
                // do-not-show flag is never read; with top-up enabled, a second or later top-up
                // and the flag unchecked, the result is true.
                !isTopUpEnabled -> false
                !is2ndOrHigherTopUp -> false
                else -> !topUpCardRepository.isTopUpDialogConfirmationDoNotShowChecked()
            }
        }
    }

}
