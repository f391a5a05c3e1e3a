/*
 * Loads cash-in payment channel categories and the channels inside one category. Each method first
 * syncs the current person's product, then calls the cash-in API with that product's name and an
 * amount in minor units. Both methods share one pipeline. Response errors are checked, the body is
 * unwrapped, and the payload is mapped to domain models. Any failure then passes through
 * onErrorResumeWithKnownError. Required fields are enforced with requireNotNull, so one incomplete
 * item fails the whole Single instead of being dropped.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.cashin.data.api.responses.PaymentCategoryResponse
import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapper
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapperImpl
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapper
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapperImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashin.domain.PaymentChannelsRepository
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Anvil binds this class as the PaymentChannelsRepository for ActivityScope, so consumers inject
 * the interface and receive this implementation.
 */
@ContributesBinding(boundType = PaymentChannelsRepository::class, scope = ActivityScope::class)
class PaymentChannelsRepositoryImpl @Inject constructor(
    private val cashInApi: CashInApi,
    private val categoriesResponseMapper: PaymentChannelCategoriesResponseMapper,
    private val channelResponseMapper: PaymentChannelResponseMapper,
    private val channelOptionIdMapper: ChannelOptionIdMapper,
    private val syncProductUseCase: SyncLpsProductUseCase,
    private val personIdStorage: PersonIdStorage,
    private val scope: CoroutineScope,
) : PaymentChannelsRepository, RxDataSourceAtlas() {
    /**
     * Emits one CiCoOutlets per category returned for the synced product and the given
     * minorUnitAmount, in the order the response lists them.
     */
    override fun fetchPaymentChannelCategories(minorUnitAmount: Long): Single<List<CiCoOutletsItem.CiCoOutlets>> {
        val personId = personIdStorage.personId
        // The person id is read when the method is called. The product sync runs in the injected
        // scope, and only after it succeeds is the categories request made with
        // product.productName.
        return syncProductUseCase.sync(scope, personId)
            .flatMap { product ->
                cashInApi.getPaymentChannelCategories(product.productName, minorUnitAmount)
                    .compose(onSuccessCheckAndThrowResponseError())
                    .map { it.toBody() }
                    .map { it.toData<PaymentCategoryResponse.PaymentCategoryData>() }
                    .map { data ->
                        val mapper = categoriesResponseMapper as PaymentChannelCategoriesResponseMapperImpl
                        // A missing types list throws IllegalArgumentException inside map. The
                        // Single then errors and that error goes through
                        // onErrorResumeWithKnownError, like an API failure would.
                        val types = requireNotNull(data.types) { "types cannot be null" }
                        types.map { category ->
                            val type = requireNotNull(category.type) { "type cannot be null" }
                            val name = requireNotNull(category.name) { "name cannot be null" }
                            val fee = requireNotNull(category.fee) { "fee cannot be null" }
                            val enabled = requireNotNull(category.enabled) { "enabled cannot be null" }
                            // The category's type string must resolve through
                            // ChannelOptionIdMapper. A single unrecognised type fails the entire
                            // list, not just that category.
                            val id = requireNotNull(ChannelOptionIdMapper.toChannelOptionId(type)) {
                                "must have a corresponding ChannelOptionId"
                            }
                            // The id returned by toChannelOptionId is used both as the outlet id
                            // and as the key for its icon. The sixth argument is always false, and
                            // enabled comes straight from the response.
                            CiCoOutletsItem.CiCoOutlets(
                                id,
                                type,
                                name,
                                mapper.channelOptionIdIconMapper.getIcon(id),
                                fee,
                                false,
                                enabled,
                            )
                        }
                    }
                    .compose(onErrorResumeWithKnownError())
            }
    }

    /**
     * Emits the channels of one category. The category is turned into the API's country-category
     * value by channelOptionIdMapper, and preApproved is always sent as true.
     */
    override fun fetchPaymentChannelsForCategory(
        channelCategoryId: ChannelOptionId,
        minorUnitAmount: Long,
    ): Single<List<PaymentChannel>> {
        val personId = personIdStorage.personId
        // Follows the same sync-then-request order as fetchPaymentChannelCategories, reading the
        // person id at call time.
        return syncProductUseCase.sync(scope, personId)
            .flatMap { product ->
                cashInApi.getPaymentChannelsForCategory(
                    lpsType = product.productName,
                    channelCountryCategory = channelOptionIdMapper.map(channelCategoryId),
                    transactionAmount = minorUnitAmount,
                    preApproved = true,
                )
                    .compose(onSuccessCheckAndThrowResponseError())
                    .map { it.toBody() }
                    .map { it.toData<PaymentChannelForCategoryResponse.PaymentChannelForCategoryData>() }
                    .map { data ->
                        val mapper = channelResponseMapper as PaymentChannelResponseMapperImpl
                        // If the response has no channels list, the result is an empty list rather
                        // than an error. A channel with a null id, title or fee amount still fails
                        // the whole Single.
                        data.channels?.map { channel ->
                            val channelId = requireNotNull(channel.channelId) { "channelId must not be null" }
                            val title = requireNotNull(channel.title) { "title must not be null" }
                            val fee = requireNotNull(channel.fee) { "fee must not be null" }
                            // The channel type is derived from both channelId and title, so the
                            // same id may map to different types depending on its title.
                            val type = mapper.paymentChannelTypeMapper.toPaymentChannelType(channelId, title)
                            // isEnabled is taken as given, with no null check.
                            val enabled = channel.isEnabled
                            val amount = requireNotNull(fee.amount) { "fee amount must not be null" }
                            // The fee amount is treated as minor units in the mapper's currency,
                            // the same unit as minorUnitAmount.
                            val money = Money.fromMinorUnit(amount, mapper.currency)
                            // The same default amount is used as the fee rule's bounds and as the
                            // channel's minimumAmount.
                            val defaultAmount = mapper.defaultAmount
                            // A single fixed fee rule built from the channel's fee amount
                            val feeRules = listOf(
                                PaymentChannelFeeRule.ExactFee(
                                    defaultAmount,
                                    money,
                                    true,
                                    defaultAmount,
                                    money,
                                    money,
                                    0.0,
                                ),
                            )
                            // Response data fills type, title and isEnabled. Subtitle is null,
                            // imageUrl is empty and isSelected is false for every channel.
                            PaymentChannel(
                                type = type,
                                title = title,
                                subtitle = null,
                                minimumAmount = mapper.defaultAmount,
                                imageUrl = "",
                                isSelected = false,
                                isEnabled = enabled,
                                feeRules = feeRules,
                            )
                        }?.toList() ?: emptyList()
                    }
                    .compose(onErrorResumeWithKnownError())
            }
    }
}
