/*
 * Implements the cashout data source and status source by calling the cashout API through RxJava
 * Singles and turning the responses into domain models with the injected mappers. Most calls share
 * one pipeline: the base class's success check runs first, then the body and its data are cast to
 * the expected response type, a mapper converts them, and the base class's error transformer runs
 * last. The saved-input lookup has its own transformer, which turns a 404 or an empty body into an
 * empty saved-input response. The channel and disbursement calls take their product and ids from
 * the CategoryDetails' disbursementData, which must be non-null. The class holds no mutable state,
 * and each call builds a new Single.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import C7.CashoutDataSource
import Z0.CashoutChannelMapper
import Z0.CategoryResponseMapper
import Z0.DisbursementDataMapper
import Z0.InitiateDisbursementMapper
import Z0.RecipientInfoMapper
import Z0.SavedInputMapper
import a1.InitiateDisbursementRequestBuilder
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutChannelResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutOptionsResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.DisbursementResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.UserProfileData
import co.fentetia.atlas.cashoutoptions.datasource.responses.UserProfileResponse
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashout.model.domain.InitiateDisbursement
import co.fentetia.cashoutoptions.cashout.activity.details.data.ChannelIdMapper
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.domain.models.Money
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import m9.ActivityScope
import o7.CashoutValidationResult
import retrofit2.HttpException
import retrofit2.Response
import t7.CashoutStatusSource

/**
 * Anvil binds this class as the CashoutDataSource for ActivityScope, so injecting that interface
 * there yields this implementation.
 */
@ContributesBinding(boundType = CashoutDataSource::class, scope = ActivityScope::class)
class CashoutDataSourceImpl @Inject constructor(
    private val cashoutOptionsApi: CashoutOptionsApi,
    private val categoryResponseMapper: CategoryResponseMapper,
    private val channelIdMapper: ChannelIdMapper,
    private val disbursementDataMapper: DisbursementDataMapper,
    private val cashoutChannelMapper: CashoutChannelMapper,
    private val initiateDisbursementRequestBuilder: InitiateDisbursementRequestBuilder,
    private val initiateDisbursementMapper: InitiateDisbursementMapper,
    private val recipientInfoMapper: RecipientInfoMapper,
    private val savedInputMapper: SavedInputMapper,
    private val securitySettings: SecuritySettings
) : RxDataSourceAtlas(), CashoutDataSource, CashoutStatusSource {

    override fun S(amount: Money, product: String): Single<List<CiCoOutletsItem.CiCoOutlets>> {
        // The casts run inside map, so a body of another type becomes an error emission that the
        // final error transformer handles.
        return cashoutOptionsApi.a(product)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) as CashoutOptionsResponse }
            .map { toData(it) as CashoutOptionsResponse.CashoutOptionsData }
            .map(categoryResponseMapper::a)
            .compose(onErrorResumeWithKnownError())
    }

    /**
     * @param cashOutChannelIdBanks channel id to use directly; when null it is derived from [cashoutOutlet]
     */
    override fun F0(
        cashoutOutlet: CashoutOutlet?,
        cashOutChannelIdBanks: String?,
    ): Single<CashoutSavedInput> {
        // An explicit channel id takes precedence over the outlet. If both are null,
        // requireNotNull throws IllegalArgumentException to the caller before any Single is built.
        val channelId = cashOutChannelIdBanks ?: channelIdMapper.c(requireNotNull(cashoutOutlet))

        // This call uses ftbUsersTransformer rather than the base success check. The mapper gets
        // the original cashOutChannelIdBanks, which may be null, and the outlet, not the derived
        // channelId.
        return cashoutOptionsApi.d(channelId)
            .compose(ftbUsersTransformer())
            .map { savedInputMapper.a(it, cashOutChannelIdBanks, cashoutOutlet) }
            .compose(onErrorResumeWithKnownError())
    }

    /**
     * Wraps validateFtbUsers so it can be passed to compose.
     */
    private fun ftbUsersTransformer(): SingleTransformer<Response<SavedInputResponse>, out SavedInputResponse> {
        return SingleTransformer { validateFtbUsers(it) }
    }

    /**
     * A successful response yields its body, and an unsuccessful one is thrown as HttpException
     * and caught below. For example, a 404 becomes SavedInputResponse(emptyList()), while a 500 or
     * a network error propagates unchanged.
     */
    private fun validateFtbUsers(upstream: Single<Response<SavedInputResponse>>): Single<out SavedInputResponse> {
        return upstream
            .map { response ->
                if (response.isSuccessful) {
                    response.body() ?: SavedInputResponse(emptyList()) // Prevent having a null body
                } else {
                    // Throwing here routes every HTTP failure through the single onErrorResumeNext
                    // below, so the 404 rule lives in one place.
                    throw HttpException(response)
                }
            }
            .onErrorResumeNext { error ->
                when (error) {
                    is HttpException -> {
                        if (error.code() == 404) {
                            Single.just(SavedInputResponse(emptyList()))
                        } else {
                            Single.error(error)
                        }
                    }
                    else -> Single.error(error)
                }
            }
    }

    override fun T(
        outlet: CashoutOutlet,
        input: String
    ): Single<CashoutValidationResult> {
        // Todo replace dummy implementation
        return if (input.length < 10) {
            Single.just(CashoutValidationResult.Invalid.TooShort)
        } else {
            Single.just(CashoutValidationResult.Valid)
        }
    }

    override fun C0(
        cashoutOutlet: CashoutOutlet?,
        amount: Money?
    ): Single<RecipientInfo?> {
        // Same check, cast and map pipeline as S, ending in recipientInfoMapper. The value from
        // securitySettings.a() is the request argument.
        return cashoutOptionsApi.c(securitySettings.a())
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) as UserProfileResponse }
            .map { toData(it) as UserProfileData }
            .map(recipientInfoMapper::a)
            .compose(onErrorResumeWithKnownError())
    }

    override fun D(
        product: String,
        loanId: Long
    ): Single<DisbursementData?> {
        // loanId goes to the API and is also passed to disbursementDataMapper alongside the
        // response data.
        return cashoutOptionsApi.D(
            product = product,
            loanId = loanId
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) as DisbursementResponse }
            .map { toData(it) as DisbursementResponse.DisbursementData }
            .map { disbursementDataMapper.a(it, loanId) }
            .compose(onErrorResumeWithKnownError())
    }

    override fun I0(categoryDetails: CategoryDetails): Single<List<CashOutOptionsItem.CashOutOption>> {

        // A null disbursementData throws IllegalArgumentException with this message synchronously,
        // not as an onError emission.
        val disbursementData = requireNotNull(categoryDetails.disbursementData) {
            "intentData cannot be null"
        }

        // Product and intentId come from disbursementData, and the disbursement type comes from
        // categoryDetails.
        return cashoutOptionsApi.b(
            product = disbursementData.product,
            disbursementType = categoryDetails.type,
            intentId = disbursementData.intentId
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) as CashoutChannelResponse }
            .map { toData(it) as CashoutChannelResponse.CashoutChannelData }
            .map(cashoutChannelMapper::a)
            .compose(onErrorResumeWithKnownError())
    }

    override fun J(
        categoryDetails: CategoryDetails,
        onConfirmDetailsData: OnConfirmDetailsData,
        channel: String,
        channelOptionId: ChannelOptionId
    ): Single<InitiateDisbursement?> {

        // Same precondition as I0, but without a message.
        val disbursementData = requireNotNull(categoryDetails.disbursementData)
        val request = initiateDisbursementRequestBuilder.b(channelOptionId, channel, onConfirmDetailsData)
        // Here drawId is sent as disbursementIntentId, whereas I0 sends intentId. No base-class
        // transformer is composed, so errors reach the subscriber exactly as the API emits them.
        return cashoutOptionsApi.e(
            disbursementType = categoryDetails.type,
            disbursementIntentId = disbursementData.drawId,
            disbursementProduct = disbursementData.product,
            request = request
        )
            .map(initiateDisbursementMapper::a)
    }

    override fun w(): Single<CashoutDisbursementStatus?> {
        TODO()
    }
}
