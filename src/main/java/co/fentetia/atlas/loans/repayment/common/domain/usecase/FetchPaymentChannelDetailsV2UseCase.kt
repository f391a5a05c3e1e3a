/*
 * Declares the contract for fetching payment details to pay a chosen amount through one payment
 * channel toward a given loan. The operator modifier lets callers invoke it like a function.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface FetchPaymentChannelDetailsV2UseCase {
    suspend operator fun invoke(
        selectedAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: Long,
    ): PaymentDetails
}
