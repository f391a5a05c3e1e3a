/*
 * Contract for starting a payment of an amount the user selected.
 */
package co.fentetia.legacy.cashin.common.domain

import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount

interface MpesaXpressPaymentInteractor {
    fun initiatePaymentProcess(paymentAmount: SelectedAmount)
}
