/*
 * Fetches the account and, only when it is Drawn, maps the recoveries status to an availability
 * and the account status to payable data, then navigates to the requested recoveries destination.
 * A failed fetch or any other status navigates nowhere, and the progress indicator is hidden
 * whenever the function returns normally.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.ptp.domain.models.toRecoveriesAvailability

internal suspend fun LpsCardDelegateImpl.fetchAndNavigateToRecoveriesOptions(
    destination: LendingCardDelegateNavigator.ExtraRecoveriesDestination
) {
    getAccountUseCase(securitySettings.personId).let {
        if (it is RequestResult.Success) {
            val accountStatus = it.data.accountStatus
            if (accountStatus is AccountStatus.Drawn) {
                // The recoveries status is fetched only after the account is known to be Drawn.
                val recoveriesStatus = getRecoveriesStatusUseCase.getStatus()
                val recoveriesAvailability = recoveriesStatus.ptpStatus.toRecoveriesAvailability()
                val payableData = accountStatusToPayableDataMapper.toPayableData(accountStatus)
                lendingCardDelegateNavigator.navigateToRecoveries(
                    recoveriesProductAvailability = recoveriesAvailability,
                    paymentInfo = payableData,
                    recoveriesDestination = destination
                )
            }
        }
    }
    progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
}
