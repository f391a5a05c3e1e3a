package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelAttendanceType
import co.fentetia.common.payments.domain.model.PaymentChannelLabel
import javax.inject.Inject

/**
 * Turns the server's repayment channels into the app's payment channels. A channel whose id this
 * country doesn't know is skipped; a disabled channel stays in the list as not available. A
 * missing minimum is zero in the country's currency.
 */
class PaymentChannelsResponseMapper @Inject constructor(
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
    private val paymentChannelFeeMapper: PaymentChannelFeeMapper,
    private val currency: Currency,
) {

    fun map(response: PaymentChannelsResponse.PaymentChannelsResponseDto): List<PaymentChannel> =
        response.mapNotNull { channel ->
            try {
                PaymentChannel(
                    type = paymentChannelTypeMapper.toDomainModel(channel.id),
                    name = channel.displayTitle.orEmpty(),
                    channelDescription = null,
                    minimumPayableMoneyAmount = channel.minimumAllowedAmount?.toMoneyAmount()
                        ?: Money.fromMajorUnit(0.0, currency),
                    workingHours = channel.displayWorkingHours.orEmpty(),
                    amountInputRequired = channel.isAmountRequired == true,
                    isAvailableForUser = channel.isEnabled != false,
                    feeRules = paymentChannelFeeMapper.map(channel.fees),
                    checkoutUrl = channel.checkoutUrl,
                    paymentStatus = channel.paymentStatus,
                    attendanceType = PaymentChannelAttendanceType.entries.firstOrNull { it.name == channel.channelType },
                    label = PaymentChannelLabel.entries.firstOrNull { it.name == channel.channelLabel },
                )
            } catch (exception: UnsupportedOperationException) {
                null
            }
        }
}
