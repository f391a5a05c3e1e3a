/*
 * Shows a payment-received dialog for the first PAYMENT alert on an eligible account, and passes
 * that alert's id to onDialogDismissed when the dialog is dismissed. Eligibility depends on the
 * product type read from lpsStorage. An ineligible account, a null alert list or a list with no
 * PAYMENT alert returns without navigating.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.atlas.lps.presentation.paymentreceived.LpsPaymentReceivedNavigator
import co.fentetia.common.core.domain.models.PaymentReceivedData

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import scope.ActivityScope

import co.fentetia.atlas.lps.core.data.local.LpsStorage

@ContributesBinding(scope = ActivityScope::class)
class LpsShowPaymentReceivedUseCaseImpl @Inject constructor(
    private val lpsPaymentReceivedNavigator: LpsPaymentReceivedNavigator,
    private val lpsStorage: LpsStorage
) : LpsShowPaymentReceivedUseCase {

    private fun isPaymentDialogEligible(accountStatus: AccountStatus): Boolean =
        when (lpsStorage.getProductType()) {
            // Multidraw accounts qualify when a draw is available or when delinquent (the account model holds a
            // delinquent line as a drawn one past due).
            ProductType.INSTALLMENTS -> accountStatus is AccountStatus.DrawAvailable ||
                (accountStatus as? AccountStatus.Drawn)?.isDelinquent == true
            // One-draw accounts qualify when closed or drawn; any other product type never
            // qualifies.
            ProductType.ONE_DRAW -> accountStatus is AccountStatus.Closed ||
                accountStatus is AccountStatus.Drawn
            else -> false
        }

    override fun showPaymentReceived(
        lpsAccount: LpsAccount,
        onDialogDismissed: (alertId: Long) -> Unit
    ) {
        if (!isPaymentDialogEligible(lpsAccount.accountStatus)) return

        // The elvis return covers both a null list and a list with no PAYMENT alert.
        val paymentReceivedData = lpsAccount.alertData?.firstOrNull { it.type == Type.PAYMENT } ?: return
        // The alert must carry both payment and overPaymentAmount, or requireNotNull throws before
        // any navigation.
        lpsPaymentReceivedNavigator.navigate(
            PaymentReceivedData(
                amount = requireNotNull(paymentReceivedData.payment),
                overPaymentAmount = requireNotNull(paymentReceivedData.overPaymentAmount),
                alertId = paymentReceivedData.alertId
            )
        ) { onDialogDismissed(paymentReceivedData.alertId) }
    }
}
