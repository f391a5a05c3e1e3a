/*
 * Declares one suspending operation that sends a payment intent for a source reference, account,
 * amount and user, returning a RequestResult that carries a Long.
 */
package co.fentetia.atlas.loans.repayment.instruction.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface MpesaXpressPaymentUseCase {
    /**
     * Suspends, so call it from a coroutine.
     */
    suspend fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long
    ): RequestResult<Long>
}
