/*
 * Loads the person's account and starts the cashout flow only when the account is in the
 * Disbursement state and the draw's status asks for channel selection, passing the draw id and
 * current draw amount. Every path, including the early returns, ends by hiding the main card
 * progress indicator.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.cashout.domain.CashOutRasStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal suspend fun CoroutineScope.disbursementIfPossible(impl: LpsCardDelegateImpl) {
    val getAccountResult = impl.getAccountUseCase(impl.securitySettings.personId)
    // A non-success result stops here without logging anything.
    if (getAccountResult !is RequestResult.Success) {
        impl.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        return
    }
    val currentAccount = getAccountResult.data
    val accountStatus = currentAccount.accountStatus

    if (accountStatus !is AccountStatus.Disbursement) {
        impl.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        return
    }

    // The Rx source from the status lookup is awaited, so its error lands in result instead of
    // propagating.
    val result = runCatching {
        impl.getDisbursementStatusUseCase.fetchDisbursementStatus(accountStatus.drawId).await()
    }

    // Only failures of the status lookup are logged; the cashout flow runs outside the catch
    result.onSuccess { disbursementStatus ->
        if (disbursementStatus.rasStatus is CashOutRasStatus.ChannelSelectionRequired) {
            impl.startCashoutFlow(currentAccount, accountStatus.drawId, accountStatus.currentDrawAmount)
        }
    }

    result.exceptionOrNull()?.let {
        Logger.error(this, "Could not start Disbursement from DeepLink: ${it.message}")
    }

    impl.progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
}
