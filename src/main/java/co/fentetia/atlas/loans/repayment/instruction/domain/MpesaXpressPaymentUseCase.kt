package co.fentetia.atlas.loans.repayment.instruction.domain

import co.fentetia.common.core.domain.models.Money

interface MpesaXpressPaymentUseCase {
    /**
     * Suspends, so call it from a coroutine; msisdn may be null.
     */
    suspend fun sendPaymentIntent(
        msisdn: String?,
        accountNo: Long,
        amount: Money,
        loanId: Long
    ): String
}
