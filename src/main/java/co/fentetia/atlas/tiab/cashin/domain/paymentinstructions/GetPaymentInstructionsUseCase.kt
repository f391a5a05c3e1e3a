package co.fentetia.atlas.tiab.cashin.domain.paymentinstructions

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * Use case that has the responsibility of
 * fetching payment instructions from BE
 */
interface GetPaymentInstructionsUseCase {
    /**
     * The required data and the user's input default to empty, so callers may omit them.
     */
    suspend fun getPaymentInstructions(
        categoryType: String,
        channelId: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData> = emptyList(),
        userInput: Map<String, String> = emptyMap(),
    ): RequestResult<PaymentData>
}
