package co.fentetia.atlas.tiab.cashin.data.category

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * The cash-in options of a product (category types, their channels, sections) and the payment
 * details that a chosen channel gives; CashInRepoImpl receives an implementation through injection.
 */
interface CashInRemoteDataSource {
    suspend fun getCashInChannelOptions(product: String, categoryType: String): RequestResult<ChannelOptions>

    suspend fun getCashInOptionsData(product: String): RequestResult<SectionOptions>

    suspend fun getPaymentDetails(
        categoryType: String,
        channelType: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData>,
        userInput: Map<String, String>
    ): RequestResult<PaymentData>

    suspend fun getSectionOptionsData(product: String): RequestResult<SectionOptions>
}
