/*
 * Fetches cash-in data from UnifiedCashInApi and turns each response into a RequestResult holding
 * a domain model. Every method follows the same path: the API call runs inside safeApiCall with
 * the injected dispatcher, and the outcome goes to mapDataOrDefineError along with a mapper chosen
 * for that response. Only the payment-details call also passes an exception mapper, so its errors
 * can be handled differently from the other three calls. The class keeps no state between calls,
 * and all its collaborators come in through the constructor.
 */
package co.fentetia.atlas.tiab.cashin.data.category

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.tiab.cashin.data.UnifiedCashInApi
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsExceptionMapper
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsMapper
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilder
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapper
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil binds this class as the CashInRemoteDataSource implementation in the activity scope, so
 * code that asks for the interface there receives this type without a hand-written module.
 */
@ContributesBinding(boundType = CashInRemoteDataSource::class, scope = ActivityScope::class)
class CashInRemoteDataSourceImpl @Inject constructor(
    private val categoryOptionsMapper: CategoryOptionsDataMapper,
    private val channelOptionsMapper: ChannelOptionsDomainMapper,
    private val paymentInstructionsExceptionMapper: PaymentInstructionsExceptionMapper,
    private val paymentInstructionsMapper: PaymentInstructionsMapper,
    private val requestBuilder: PaymentInstructionsRequestBuilder,
    private val ioDispatcher: CoroutineDispatcher,
    private val sectionOptionsMapper: SectionOptionsDomainMapper,
    private val api: UnifiedCashInApi
): CoroutinesDataSourceAtlas(), CashInRemoteDataSource {

    /**
     * The channel list depends on both the product and the chosen category type, and
     * channelOptionsMapper turns the response into ChannelOptions.
     */
    override suspend fun getCashInChannelOptions(
        product: String,
        categoryType: String
    ): RequestResult<ChannelOptions> {
        return mapDataOrDefineError(
            safeApiCall(ioDispatcher) {
                api.getChannels(product, categoryType)
            },
            channelOptionsMapper
        )
    }

    /**
     * The data comes from the channel-types endpoint, and categoryOptionsMapper turns it into
     * SectionOptions, the same result type that getSectionOptionsData builds from a different
     * endpoint.
     */
    override suspend fun getCashInOptionsData(
        product: String
    ): RequestResult<SectionOptions> {
        return mapDataOrDefineError(
            safeApiCall(ioDispatcher) {
                api.getChannelTypes(product)
            },
            categoryOptionsMapper
        )
    }

    override suspend fun getPaymentDetails(
        categoryType: String,
        channelType: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData>,
        userInput: Map<String, String>
    ): RequestResult<PaymentData> {
        // The request is built before, and outside, the safeApiCall block. The user's input is
        // handed to the builder unchanged.
        val request = requestBuilder.getRequest(channelType, categoryType, amount, requiredData, userInput)
        // The credential is created for the given product and loanId. On success
        // paymentInstructionsMapper produces the PaymentData, and unlike the other calls, errors
        // also pass through paymentInstructionsExceptionMapper.
        return mapDataOrDefineError(
                safeApiCall(ioDispatcher) {
                    api.createCredential(product, loanId, request)
            },
            paymentInstructionsMapper,
            paymentInstructionsExceptionMapper
        )
    }

    /**
     * Reads the sections endpoint for the product and maps the response with sectionOptionsMapper.
     */
    override suspend fun getSectionOptionsData(
        product: String
    ): RequestResult<SectionOptions> {
        return mapDataOrDefineError(
            safeApiCall(ioDispatcher) {
                api.getSections(product)
            },
            sectionOptionsMapper
        )
    }
}
