/*
 * Suspending contract for loading payment details for a selected amount, channel and loan id,
 * wrapped in a RequestResult.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface FetchPaymentChannelDetailsV1 {
    suspend operator fun invoke(amount: SelectedAmount, channel: PaymentChannel, loanId: Long?): RequestResult<PaymentDetails>
}
