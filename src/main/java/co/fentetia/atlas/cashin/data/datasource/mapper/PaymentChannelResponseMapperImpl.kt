package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, PaymentChannelResponseMapper::class)
class PaymentChannelResponseMapperImpl @Inject constructor(
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
    private val currency: Currency
) : PaymentChannelResponseMapper {
    /**
     * Zero amount in the injected currency, built once per instance when the instance is
     * constructed.
     */
    private val money = Money.fromMinorUnit(0L, currency)

    /**
     * Null channels yields an empty list; a channel without an id, title, fee or fee amount, or
     * whose id names no channel type, fails the whole list. Each channel gets one fixed fee rule
     * from its fee amount (minor units of the currency), and its minimum is zero.
     */
    override fun map(
        data: PaymentChannelForCategoryResponse.PaymentChannelForCategoryData
    ): List<PaymentChannel> =
        data.channels?.map { channel ->
            val channelId = requireNotNull(channel.channelId) { "channelId must not be null" }
            val title = requireNotNull(channel.title) { "title must not be null" }
            val fee = requireNotNull(channel.fee) { "fee must not be null" }
            val type = requireNotNull(paymentChannelTypeMapper.toChannelType(channelId, title)) {
                "channelId must have a corresponding PaymentChannelType"
            }
            val amount = requireNotNull(fee.amount) { "fee amount must not be null" }
            val feeMoney = Money.fromMinorUnit(amount, currency)
            PaymentChannel(
                type = type,
                name = title,
                channelDescription = null,
                minimumPayableMoneyAmount = money,
                workingHours = "",
                amountInputRequired = false,
                isAvailableForUser = channel.isEnabled,
                feeRules = listOf(
                    PaymentChannelFeeRule.ExactFee(money, feeMoney, true, money, feeMoney, feeMoney, 0.0)
                ),
            )
        } ?: emptyList()
}
