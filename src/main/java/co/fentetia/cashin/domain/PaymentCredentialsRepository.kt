/*
 * Contract for loading the payment details to show for a selected amount, payment channel type and
 * an optional loan.
 */
package co.fentetia.cashin.domain

import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import io.reactivex.Single

interface PaymentCredentialsRepository {
    /**
     * A null loan id is allowed.
     */
    fun loadPaymentDetails(selectedAmount: SelectedAmount, paymentChannelType: PaymentChannelType, loanId: LoanId?): Single<PaymentDetails>
}
