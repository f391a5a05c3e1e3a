/*
 * Declares navigation from a lending card to recoveries, given product availability, payment data
 * and which extra recoveries destination, if any, applies.
 */
package co.fentetia.atlas.card.delegate.navigator

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability

interface LendingCardDelegateNavigator {
    fun navigateToRecoveries(
        recoveriesProductAvailability: RecoveriesProductAvailability,
        paymentInfo: PayableData,
        recoveriesDestination: ExtraRecoveriesDestination,
    )


    enum class ExtraRecoveriesDestination {
        NONE, PARTIAL_PAYMENT, CONTACT_CHANNEL
    }
}
