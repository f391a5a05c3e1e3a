/*
 * Declares the suspending data source that the cash-in use cases call for section options, channel
 * options and payment details, each keyed by product and returned wrapped in a RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.domain

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface CashInRepo {
    /**
     * GetCashInCategoryDataUseCaseImpl forwards straight to this call and returns its result
     * unchanged.
     */
    suspend fun getCashInOptionsData(product: String): RequestResult<SectionOptions>

    suspend fun getSectionOptionsData(product: String): RequestResult<SectionOptions>

    suspend fun getCashInChannelOptions(product: String, categoryType: String): RequestResult<ChannelOptions>

    /**
     * userInput defaults to an empty map, so callers that collected nothing for requiredData may
     * leave it out.
     */
    suspend fun getPaymentDetails(
        categoryType: String,
        channelId: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData>,
        userInput: Map<String, String> = emptyMap(),
    ): RequestResult<PaymentData>
}
