/*
 * Fetches cashout data from CashoutOptionsApi as RxJava Singles and turns it into cashout domain
 * models: channel options, outlet categories, the latest saved payment input, the user's recipient
 * info, account validation and disbursement initiation. Most calls run the same chain: the raw
 * response goes through onSuccessCheckAndThrowResponseError, then this class's toBody and toData,
 * a cast to the expected data type, a mapping step, and finally onErrorResumeWithKnownError. The
 * saved-input call checks its response with ValidateFtbUsersResponseFunction and
 * ValidateFtbUsersErrorFunction instead, and disbursement initiation reports success from the HTTP
 * status alone. A requireNotNull outside map throws when the method is called, while one inside
 * map fails the returned Single.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CashoutChannelMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CategoryResponseMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CategoryResponseMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.InitiateDisbursementMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.RecipientInfoMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.RecipientInfoMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.SavedInputMapper
import co.fentetia.atlas.cashoutoptions.datasource.request.DisbursementInfo
import co.fentetia.atlas.cashoutoptions.datasource.request.InitiateDisbursementRequest
import co.fentetia.atlas.cashoutoptions.datasource.request.InitiateDisbursementRequestBuilder
import co.fentetia.atlas.cashoutoptions.datasource.request.ValidateAccountRequest
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutChannelResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutOptionsResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.InitiateDisbursementResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.UserProfileData
import co.fentetia.atlas.cashoutoptions.datasource.responses.UserProfileResponse
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.loansending.domain.DisbursementStatusRepo
import co.fentetia.cashout.model.domain.CiCoAmount
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.InitiateDisbursement
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Single

import retrofit2.Response

/**
 * Anvil binds this class as CashoutRemoteDataSource in ActivityScope; the DisbursementStatusRepo
 * supertype is not part of this binding.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashoutRemoteDataSource::class,
)
class CashoutRemoteDataSourceImpl(
    private val cashoutOptionsApi: CashoutOptionsApi,
    private val categoryResponseMapper: CategoryResponseMapper,
    private val cashoutChannelIdMapper: CashoutChannelIdMapper,
    private val cashoutChannelMapper: CashoutChannelMapper,
    private val initiateDisbursementRequestBuilder: InitiateDisbursementRequestBuilder,
    private val initiateDisbursementMapper: InitiateDisbursementMapper,
    private val recipientInfoMapper: RecipientInfoMapper,
    private val savedInputMapper: SavedInputMapper,
    private val securitySettings: SecuritySettings,
) : RxDataSourceAtlas(), CashoutRemoteDataSource, DisbursementStatusRepo {
    override fun getCashoutChannelsOptions(intentData: CategoryDetails): Single<List<CashOutOptionsItem.CashOutOption>> {
        // This is checked before any request is built, so a missing disbursementData throws from
        // this call itself rather than through the Single.
        val disbursementData = requireNotNull(intentData.disbursementData) { "intentData cannot be null" }
        val response = cashoutOptionsApi.getChannels(
            product = disbursementData.product,
            channelType = intentData.type,
            intentId = disbursementData.intentId,
        ).compose(onSuccessCheckAndThrowResponseError())
        val body = response.map { channelResponse: Response<CashoutChannelResponse> -> channelResponse.toBody() }
        // toData returns a general type; if the payload is not CashoutChannelData, the cast throws
        // ClassCastException inside map and fails the Single.
        val data = body.map { channelBody: CashoutChannelResponse ->
            channelBody.toData() as CashoutChannelResponse.CashoutChannelData
        }
        return data.map { channelData: CashoutChannelResponse.CashoutChannelData ->
            channelData.channels.map { channel ->
                val title = requireNotNull(channel.title) { "title cannot be null" }
                // fromChannelId returns a nullable id, and that null is kept as cashOutChannelId
                // and decides cashOutChannelIdBanks below.
                val channelId = CashoutChannelId.fromChannelId(channel.channelId)
                CashOutOptionsItem.CashOutOption(
                    cashOutChannelId = channelId,
                    title = title,
                    0L,
                    0L,
                    ciCoAmount = CiCoAmount.Fixed(
                        Money.fromMinorUnit(
                            channel.receivedAmount.amount,
                            Currency.fromIsoCode(channel.receivedAmount.isoCode),
                        ),
                        Money.fromMinorUnit(
                            channel.fee.amount,
                            Currency.fromIsoCode(channel.fee.isoCode),
                        ),
                    ),
                    badges = emptyList(),
                    enabled = channel.isEnabled,
                    isPopular = channel.isPopular,
                    // the raw channel id is only kept for channels without a known CashoutChannelId
                    cashOutChannelIdBanks = if (channelId == null) {
                        // If both the mapped id and the raw id are null, this throws inside map,
                        // so one such channel fails the whole list instead of being skipped.
                        requireNotNull(channel.channelId) { "Required value was null." }
                    } else {
                        ""
                    },
                    displayNewCurrency = true,
                )
            }
        }.compose(onErrorResumeWithKnownError())
    }

    override fun getCashoutOutlets(
        amount: Money,
        type: String?,
    ): Single<List<CiCoOutletsItem.CiCoOutlets>> {
        // type is required even though the parameter is nullable; a null throws here at call time.
        val response = cashoutOptionsApi.getChannelTypes(requireNotNull(type)).compose(onSuccessCheckAndThrowResponseError())
        val body = response.map { optionsResponse: Response<CashoutOptionsResponse> -> optionsResponse.toBody() }
        val data = body.map { optionsBody: CashoutOptionsResponse ->
            optionsBody.toData() as CashoutOptionsResponse.CashoutOptionsData
        }
        return data.map { optionsData: CashoutOptionsResponse.CashoutOptionsData ->
            val mapper = categoryResponseMapper as CategoryResponseMapperImpl
            requireNotNull(optionsData.types) { "types cannot be null" }.mapNotNull { optionType ->
                val categoryType = requireNotNull(optionType.categoryType) { "categoryType cannot be null" }
                val categoryName = requireNotNull(optionType.categoryName) { "categoryName cannot be null" }
                val fee = requireNotNull(optionType.fee) { "fee cannot be null" }
                // mapNotNull drops any type whose categoryType ChannelOptionIdMapper cannot map,
                // so unknown categories disappear from the list instead of failing it.
                ChannelOptionIdMapper().fromCategoryType(categoryType)?.let { id ->
                    val enabled = requireNotNull(optionType.enabled) { "enabled cannot be null" }
                    CiCoOutletsItem.CiCoOutlets(
                        id,
                        categoryType,
                        categoryName,
                        mapper.iconMapper.getIcon(id),
                        fee,
                        false,
                        enabled,
                    )
                }
            }
        }.compose(onErrorResumeWithKnownError())
    }

    override fun getCashoutSavedInput(
        outletInfo: CashoutOutlet?,
        cashOutChannelIdBanks: String?,
    ): Single<CashoutSavedInput> {
        // The channel key is resolved in this order: the explicit bank channel id, then the
        // outlet's bank id, then the key mapped from the outlet's CashoutChannelId; reaching the
        // last case with a null outletInfo throws at call time.
        val channelId = cashOutChannelIdBanks ?: (
            outletInfo?.bank?.id
                ?: cashoutChannelIdMapper.getChannelKey(
                    requireNotNull(outletInfo).cashoutChannelId,
                )
            )
        // No onSuccessCheckAndThrowResponseError is used here. ValidateFtbUsersResponseFunction
        // throws HttpException for an unsuccessful response, and the error function turns a 404
        // into an empty SavedInputResponse. Because that function is typed to return
        // SingleSource<out Any?>, its result needs the unchecked cast.
        val savedInput = cashoutOptionsApi.getLatestPaymentAccountInfo(channelId)
            .map(ValidateFtbUsersResponseFunction)
            .onErrorResumeNext { error: Throwable ->
                @Suppress("UNCHECKED_CAST")
                (ValidateFtbUsersErrorFunction(error) as Single<SavedInputResponse>)
            }
        return savedInput.map { savedInputResponse: SavedInputResponse ->
            val data = requireNotNull(savedInputResponse.data)
            // inputType names the paymentDetailType to look for: a bank channel id always selects
            // bankAccountNumber, and otherwise the outlet's channel decides.
            val inputType = if (cashOutChannelIdBanks != null) {
                "bankAccountNumber"
            } else {
                // Any channel outside these two groups throws IllegalArgumentException inside map
                // and fails the Single, so saved input is read only for the channels listed here.
                when (requireNotNull(outletInfo).cashoutChannelId) {
                    CashoutChannelId.GCASH,
                    CashoutChannelId.COINS,
                    CashoutChannelId.DRAGON_PAY_MAYA,
                    CashoutChannelId.DRAGON_PAY_GRAB_PAY,
                    CashoutChannelId.DRAGON_PAY_PALWAN_PAY,
                    CashoutChannelId.DRAGON_PAY_GCASH,
                    -> "phone"

                    CashoutChannelId.MLHUILLIER,
                    CashoutChannelId.PALAWAN,
                    CashoutChannelId.LBC,
                    CashoutChannelId.DRAGON_PAY_PERAHUB,
                    CashoutChannelId.DRAGON_PAY_MLHUILLIER,
                    CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP,
                    CashoutChannelId.CEBUANA,
                    -> "recipientFullAddress"

                    else -> throw IllegalArgumentException("${requireNotNull(outletInfo).cashoutChannelId} is not supported")
                }
            }
            // Only the first entry whose paymentDetailType matches is used. For example, a bank
            // request whose data holds only a phone entry gives Input.Empty, and so does a
            // matching entry whose value is null.
            CashoutSavedInput(
                data.find { item ->
                    item.paymentDetailType == inputType
                }?.paymentDetailValue?.let { input ->
                    CashoutSavedInput.Input.StoredInput(input)
                } ?: CashoutSavedInput.Input.Empty,
            )
        }.compose(onErrorResumeWithKnownError())
    }

    override fun getUserData(): Single<RecipientInfo> {
        // personId is read when getUserData is called, not when the returned Single is subscribed.
        val customerId = securitySettings.personId
        val response = cashoutOptionsApi.getUserProfile(customerId).compose(onSuccessCheckAndThrowResponseError())
        val body = response.map { profileResponse: Response<UserProfileResponse> -> profileResponse.toBody() }
        val data = body.map { profileBody: UserProfileResponse -> profileBody.toData() as UserProfileData }
        return data.map { profile: UserProfileData ->
            val formatter = (recipientInfoMapper as RecipientInfoMapperImpl).phoneNumberFormatter
            // fullName joins firstName and paternalLastName with one space, so "A" and "B" give "A
            // B", and a null in either fails the Single. The phone number is normalized before
            // PhoneNumber.create receives it together with the formatter's format.
            RecipientInfo(
                fullName = requireNotNull(
                    profile.firstName,
                ) + " " + requireNotNull(
                    profile.paternalLastName,
                ),
                phoneNumber = PhoneNumber.create(
                    formatter.format,
                    formatter.normalizeNumber(requireNotNull(profile.phoneNumber)),
                ),
            )
        }.compose(onErrorResumeWithKnownError())
    }

    /**
     * The body and data steps take this instance because toBody and toData are called in its
     * scope. Any data that parses becomes ValidationResult.Success, so a non-success outcome can
     * only appear as an error from the chain.
     */
    override fun validateCashoutInfo(account: String, channelId: String?): Single<ValidationResult> =
        cashoutOptionsApi.validateAccount(ValidateAccountRequest(account, channelId))
            .compose(onSuccessCheckAndThrowResponseError())
            .map(ValidateCashoutInfoBodyFunction(this))
            .map(ValidateCashoutInfoDataFunction(this))
            .map<ValidationResult>(ValidationSuccessFunction)
            .compose(onErrorResumeWithKnownError())

    override fun initiateDisbursement(
        categoryDetails: CategoryDetails,
        selectedOutlet: OnConfirmDetailsData,
        selectedCategoryTitle: String,
        selectedCategoryId: ChannelOptionId,
    ): Single<InitiateDisbursement> {
        // This throws at call time when disbursementData is null.
        val disbursementData = requireNotNull(categoryDetails.disbursementData)
        // The request always carries two entries in this order: the item name with the selected
        // title, then the user's input keyed by category, which is phone for E_WALLETS,
        // bankAccountNumber for BANKS and recipientFullAddress for every other category.
        val request = DisbursementInfo("cashOutItemName", selectedCategoryTitle) to
                when (selectedCategoryId) {
                    ChannelOptionId.E_WALLETS -> DisbursementInfo("phone", selectedOutlet.inputNumber)
                    ChannelOptionId.BANKS -> DisbursementInfo("bankAccountNumber", selectedOutlet.inputNumber)
                    else -> DisbursementInfo("recipientFullAddress", selectedOutlet.inputNumber)
                }

        val response = cashoutOptionsApi.initiateDisbursement(
            categoryDetails.type,
            disbursementData.drawId,
            disbursementData.product,
            InitiateDisbursementRequest(listOf(request.first, request.second)),
        )
        // No response check or error mapping is composed here, so a non-2xx status yields
        // InitiateDisbursement(false) instead of an error, while an error raised by the call
        // itself reaches the subscriber unchanged.
        return response.map { disbursementResponse: Response<InitiateDisbursementResponse> ->
            if (disbursementResponse.isSuccessful) InitiateDisbursement(true) else InitiateDisbursement(false)
        }
    }

    companion object
}
