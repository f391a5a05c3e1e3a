/*
 * Contract for fetching payment instructions for an amount and channel; execute suspends, wraps
 * the outcome in RequestResult, and accepts a null recentCashInId.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

interface GetPaymentInstructionsUseCase {

    suspend fun execute(selectedAmount: Money, paymentChannel: PaymentChannel, recentCashInId: Long?): RequestResult<PaymentInstructions>
}
