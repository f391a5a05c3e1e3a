/*
 * Loads cash-in payment options in two steps: categories first, then the channels inside one
 * chosen category. Both methods first sync the LPS product for the stored person id and use its
 * product name in the API call. Each reply goes through the base class's response check, is
 * unwrapped to its data and mapped to domain items, and then goes through the base class's error
 * handling. The type strings that link the two calls are mapped in both directions by two when
 * blocks, so the categories you get back can be passed straight to the channel call.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.cashin.data.api.responses.PaymentCategoryResponse
import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapper
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapper
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashin.domain.PaymentChannelsRepo
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import mx.com.tala.R

/**
 * Implementation of [PaymentChannelsRepo] backed by [CashInApi].
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentChannelsRepo::class)
class PaymentChannelsRepoImpl(
    private val cashInApi: CashInApi,
    private val categoriesResponseMapper: PaymentChannelCategoriesResponseMapper,
    private val channelResponseMapper: PaymentChannelResponseMapper,
    private val channelOptionIdMapper: ChannelOptionIdMapper,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val personIdStorage: PersonIdStorage,
    private val scheduler: CoroutineDispatcher
) : RxDataSourceAtlas(), PaymentChannelsRepo {

    /**
     * Returns one outlet item per category in the reply, in the same order. Any missing field, or
     * an unknown type string, throws an IllegalArgumentException inside the map step, which fails
     * the whole list. That error is raised before onErrorResumeWithKnownError, so it passes
     * through that handler like an API error.
     */
    override fun fetchPaymentChannelCategories(minorUnitAmount: Long) =
        syncLpsProductUseCase.syncRx(scheduler, personIdStorage.personId)
            .flatMap {
                // it.productName comes from the LPS sync result, so this call waits until the sync
                // succeeds; if the sync fails, no API request is made.
                cashInApi.getPaymentCategories(it.productName, minorUnitAmount)
                    .compose(onSuccessCheckAndThrowResponseError())
                    .map { response ->
                        response.toBody()
                    }
                    .map { response ->
                        response.toData() as PaymentCategoryResponse.PaymentCategoryData
                    }
                    .map { data ->
                        val types = data.types
                            ?: throw IllegalArgumentException("types cannot be null")
                        // type, name, fee and enabled are all required, and a null in any one of
                        // them stops all processing. For example, a single category with a null
                        // fee makes the whole call fail, not just that entry.
                        types.map { category ->
                            val type = category.type
                                ?: throw IllegalArgumentException("type cannot be null")
                            val title = category.name
                                ?: throw IllegalArgumentException("name cannot be null")
                            val fee = category.fee
                                ?: throw IllegalArgumentException("fee cannot be null")
                            val enabled = category.enabled
                                ?: throw IllegalArgumentException("enabled cannot be null")
                            // Category type sent by the API to its channel option
                            val channelOptionId = when (type) {
                                "tala_card" -> ChannelOptionId.TALA_CARD
                                "ewallet" -> ChannelOptionId.E_WALLETS
                                "payment_center" -> ChannelOptionId.PAYMENT_CENTERS
                                "dp_dynamic_qr" -> ChannelOptionId.QR_CODE
                                "bank" -> ChannelOptionId.BANKS
                                "dragon_pay_bank" -> ChannelOptionId.DRAGONPAY_BANKS
                                else -> null
                            } ?: throw IllegalArgumentException("must have a corresponding ChannelOptionId")
                            // This when is an expression over the enum with no else branch, so
                            // adding a ChannelOptionId value will not compile until an icon is
                            // chosen for it. BANKS and DRAGONPAY_BANKS share the same bank icon.
                            val icon = when (channelOptionId) {
                                ChannelOptionId.PAYMENT_CENTERS -> R.drawable.ic_payment_centers
                                ChannelOptionId.TALA_CARD -> R.drawable.ic_cashout_tala
                                ChannelOptionId.E_WALLETS -> R.drawable.ic_cashout_ewallets
                                ChannelOptionId.BANKS,
                                ChannelOptionId.DRAGONPAY_BANKS -> R.drawable.ic_cashout_bank
                                ChannelOptionId.QR_CODE -> R.drawable.ic_qr_code
                            }
                            // The type string from the API is kept next to the mapped
                            // channelOptionId, and title comes from the category's name field.
                            CiCoOutletsItem.CiCoOutlets(
                                channelOptionId,
                                type,
                                title,
                                icon,
                                fee,
                                false,
                                enabled
                            )
                        }
                    }
                    .compose(onErrorResumeWithKnownError())
            }

    /**
     * Fetches the channels in one category for the given amount in minor units. The reply is
     * turned into domain items by channelResponseMapper instead of being mapped inline.
     */
    override fun fetchPaymentChannelsForCategory(
        channelCategoryId: ChannelOptionId,
        minorUnitAmount: Long
    ) =
        syncLpsProductUseCase.syncRx(scheduler, personIdStorage.personId)
            .flatMap {
                // Channel option to the category id expected by the API
                val categoryId = when (channelCategoryId) {
                    // This mapping must stay the exact inverse of the string-to-id mapping in
                    // fetchPaymentChannelCategories. For example, "dragon_pay_bank" becomes
                    // DRAGONPAY_BANKS there and turns back into "dragon_pay_bank" here. If one
                    // side changes without the other, the channel request would go out with a type
                    // the category list never returned.
                    ChannelOptionId.TALA_CARD -> "tala_card"
                    ChannelOptionId.BANKS -> "bank"
                    ChannelOptionId.DRAGONPAY_BANKS -> "dragon_pay_bank"
                    ChannelOptionId.E_WALLETS -> "ewallet"
                    ChannelOptionId.PAYMENT_CENTERS -> "payment_center"
                    ChannelOptionId.QR_CODE -> "dp_dynamic_qr"
                }
                // Unlike the category call, this call always asks for all channels (all = true).
                cashInApi.getPaymentChannels(
                    product = it.productName,
                    channelType = categoryId,
                    minorUnitAmount = minorUnitAmount,
                    includeDisabled = true
                ).compose(onSuccessCheckAndThrowResponseError())
                    .map { response ->
                        response.toBody()
                    }
                    .map { response ->
                        response.toData() as PaymentChannelForCategoryResponse.PaymentChannelForCategoryData
                    }
                    .map { data ->
                        channelResponseMapper.map(data)
                    }
                    .compose(onErrorResumeWithKnownError())
            }
}
