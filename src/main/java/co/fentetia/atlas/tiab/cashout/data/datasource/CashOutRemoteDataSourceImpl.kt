/*
 * Fetches cash-out data over the network and sends disbursement and input-validation requests,
 * turning each response into a RequestResult of a domain type. Each method runs one call on the
 * api through safeApiCall on the injected dispatcher. It then hands the raw result and a mapper to
 * mapDataOrDefineError; both helpers come from CoroutinesDataSourceAtlas. The two write calls and
 * the latest-account lookup also pass an error mapper. The class keeps no state of its own beyond
 * its read-only injected collaborators, so its methods can be called in any order.
 */
package co.fentetia.atlas.tiab.cashout.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.UnifiedCashOutApi
import co.fentetia.atlas.tiab.cashout.data.autopay.mapper.PrecheckNoticeMapper
import co.fentetia.atlas.tiab.cashout.data.category.mapper.DisbursementDataResponseMapper
import co.fentetia.atlas.tiab.cashout.data.channel.mapper.LastUsedAccountDetailsDomainMapper
import co.fentetia.atlas.tiab.cashout.data.channel.mapper.LatestPaymentAccountDetailsExceptionMapper
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilder
import co.fentetia.atlas.tiab.cashout.data.validation.errormapper.CashOutValidationErrorMapper
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapper
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.atlas.tiab.cashout.api.domain.channel.LatestPaymentAccountDetails
import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.UserProfile
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil adds this binding to the ActivityScope component, so anything there that injects
 * CashOutRemoteDataSource receives this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashOutRemoteDataSource::class)
public class CashOutRemoteDataSourceImpl @Inject constructor(
    private val api: UnifiedCashOutApi,
    private val validationErrorMapper: CashOutValidationErrorMapper,
    private val channelOptionsMapper: ChannelOptionsDomainMapper,
    private val disbursementDataMapper: DisbursementDataResponseMapper,
    private val dispatcher: CoroutineDispatcher,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val initiateDisbursementRequestBuilder: InitiateDisbursementRequestBuilder,
    private val lastUsedAccountDetailsMapper: LastUsedAccountDetailsDomainMapper,
    private val latestPaymentAccountDetailsExceptionMapper: LatestPaymentAccountDetailsExceptionMapper,
    private val securitySettings: SecuritySettings,
    private val sectionOptionsMapper: SectionOptionsDomainMapper,
    private val userProfileMapper: UserProfileMapper,
    private val validateUserInputRequestMapper: ValidateUserInputRequestMapper,
    private val precheckNoticeMapper: PrecheckNoticeMapper,
) : CoroutinesDataSourceAtlas(), CashOutRemoteDataSource {

    override suspend fun getCashOutOptionsData(id: Long, product: String): RequestResult<SectionOptions> {
        // The local val is not in scope inside its own initializer, so api inside the lambda still
        // means the injected UnifiedCashOutApi. From the next statement on, api means this raw
        // call result.
        val api = safeApiCall(dispatcher) {
            // The endpoint takes product before id, the reverse of this method's parameter order.
            api.getSections(product, id)
        }
        return mapDataOrDefineError(api, sectionOptionsMapper)
    }

    /**
     * Product and intentId are read from the DisbursementData nested in categoryDetails, not
     * passed separately.
     */
    override suspend fun getChannelOptionsData(categoryDetails: CategoryDetails): RequestResult<ChannelOptions> {
        val api = safeApiCall(dispatcher) {
            // The category type is sent as the channel type, with the intentId.
            api.getChannels(
                product = categoryDetails.disbursementData.product,
                channelType = categoryDetails.type,
                intentId = categoryDetails.disbursementData.intentId,
            )
        }
        return mapDataOrDefineError(api, channelOptionsMapper)
    }

    override suspend fun getDisbursementData(
        id: Long,
        product: String,
    ): RequestResult<DisbursementData> {
        val api = safeApiCall(dispatcher) { api.getDisbursement(product, id) }
        return mapDataOrDefineError(api, disbursementDataMapper)
    }

    override suspend fun getLatestPaymentAccountDetails(
        channelType: String,
        channelId: String,
    ): RequestResult<LatestPaymentAccountDetails> {
        val api = safeApiCall(dispatcher) {
            api.getLatestPaymentAccount(channelType = channelType, channelId = channelId)
        }
        // This call passes a third mapper, so a failed lookup is turned into an error by
        // latestPaymentAccountDetailsExceptionMapper. The other read calls pass only a data
        // mapper.
        return mapDataOrDefineError(
            api,
            lastUsedAccountDetailsMapper,
            latestPaymentAccountDetailsExceptionMapper,
        )
    }

    /**
     * The result type is String?, so a successful result can still carry a null notice.
     */
    override suspend fun getPrecheckNotice(productItemId: Long, product: String): RequestResult<String?> {
        // As in getSections, product goes before productItemId.
        val api = safeApiCall(dispatcher) { api.getPrecheckNotice(product, productItemId) }
        return mapDataOrDefineError(api, precheckNoticeMapper)
    }

    override suspend fun getUserProfile(): RequestResult<UserProfile> {
        val api = safeApiCall(dispatcher) {
            // personId is read from securitySettings inside the lambda, so it is read when the
            // call runs on the dispatcher, not earlier.
            api.getUserProfile(securitySettings.personId)
        }
        return mapDataOrDefineError(api, userProfileMapper)
    }

    override suspend fun initiateDisbursement(
        channel: Channel,
        categoryDetails: CategoryDetails,
        variableData: Map<Int, RequiredDataInput>,
    ): RequestResult<Unit> {
        // The request is built before safeApiCall, so this step runs in the caller's coroutine
        // context, not on the dispatcher, and sits outside the wrapped block.
        val request = initiateDisbursementRequestBuilder.getRequest(channel, categoryDetails, variableData)
        val api = safeApiCall(dispatcher) {
            // Positional arguments in this order: category type, drawId, product, then the built
            // request body.
            api.initiateDisbursement(
                categoryDetails.type,
                categoryDetails.disbursementData.drawId,
                categoryDetails.disbursementData.product,
                request,
            )
        }
        // A success carries only Unit via emptyResponseMapper. Failures go through
        // validationErrorMapper, the same error mapper used by validateUserInput.
        return mapDataOrDefineError(api, emptyResponseMapper, validationErrorMapper)
    }

    override suspend fun validateUserInput(
        channel: Channel,
        requiredDataInputList: List<RequiredDataInput>,
    ): RequestResult<Unit> {
        val api = safeApiCall(dispatcher) {
            // Unlike initiateDisbursement, the request is built inside the safeApiCall block, so
            // building it runs on the dispatcher together with the call.
            api.validateInput(
                validateUserInputRequestMapper.build(channel, requiredDataInputList),
            )
        }
        return mapDataOrDefineError(api, emptyResponseMapper, validationErrorMapper)
    }
}
