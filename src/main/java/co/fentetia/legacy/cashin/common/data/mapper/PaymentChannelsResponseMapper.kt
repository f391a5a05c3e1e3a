/*
 * Turns a backend PaymentChannelsResponse into the list of domain PaymentChannel objects. It keeps
 * only enabled or disabled entries and converts each one through the injected type and fee
 * mappers. It silently drops entries whose type is unsupported, then merges channels with the
 * squash rules. The injected PaymentChannelTypeMapper decides which country's names are
 * understood. Data flows map → mapCashInDestinationsToPaymentChannels →
 * mapCashInDestinationToPaymentChannel per item, and then squash over the whole list.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import androidx.annotation.VisibleForTesting

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelData
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelsResponse
import co.fentetia.legacy.cashin.common.domain.SquashRule
import co.fentetia.legacy.cashin.common.domain.squash
import co.fentetia.legacy.util.MoneyConverter.toMoney

import javax.inject.Inject

/**
 * Status values from the backend. Any other status, including null, causes the channel to be
 * dropped in map.
 */
private const val CHANNEL_IS_ENABLED = "enabled"
private const val CHANNEL_IS_DISABLED = "disabled"
private const val CHANNEL_IS_DELETED = "deleted"
internal class PaymentChannelsResponseMapper @Inject constructor(
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
    private val paymentChannelFeeMapper: PaymentChannelFeeMapper
) {

    /**
     * A null anywhere in the data/content/paymentChannels chain yields an empty list rather than
     * failing. For example, statuses [enabled, disabled, deleted, null] keep only the first two.
     */
    fun map(response: PaymentChannelsResponse): List<PaymentChannel> {
        val paymentChannelData = response.data?.content?.paymentChannels
            ?.filterNotNull()
            ?.filterNot { it.status == CHANNEL_IS_DELETED }
            ?.filter { it.status == CHANNEL_IS_ENABLED || it.status == CHANNEL_IS_DISABLED }
            ?: emptyList()
        val paymentChannels = mapCashInDestinationsToPaymentChannels(paymentChannelData)

        return squash(paymentChannels)
    }

    /**
     * Only UnsupportedOperationException is swallowed, turning that entry into null for
     * mapNotNull. An IllegalArgumentException, or any other exception from either mapper,
     * propagates and fails the whole map call.
     */
    private fun mapCashInDestinationsToPaymentChannels(paymentChannelData: List<PaymentChannelData>): List<PaymentChannel> {
        return paymentChannelData.mapNotNull {
            try {
                mapCashInDestinationToPaymentChannel(paymentChannelTypeMapper.toDomainModel(it), it)
            } catch (exception: UnsupportedOperationException) {
                null
            }
        }
    }

    private fun mapCashInDestinationToPaymentChannel(
        paymentChannelType: PaymentChannelType, paymentChannelData: PaymentChannelData
    ): PaymentChannel {
        val fees = paymentChannelFeeMapper.map(paymentChannelData.fees)
        // Null title, description and working hours become empty strings, and a missing minimum
        // amount falls back to ZERO. A missing maximum stays null. Amount input is required only
        // when the flag equals 1, so 0 or null give false.
        return PaymentChannel(
            type = paymentChannelType,
            name = paymentChannelData.title.orEmpty(),
            channelDescription = paymentChannelData.channelDescription.orEmpty(),
            minimumPayableMoneyAmount = toMoney((paymentChannelData.minimalAllowedAmount ?: ZERO).toDouble()),
            maximumPayableMoneyAmount = paymentChannelData.maximumAllowedAmount?.toDouble()?.let(::toMoney),
            workingHours = paymentChannelData.workingHours.orEmpty(),
            amountInputRequired = paymentChannelData.isAmountInputRequired == 1,
            isAvailableForUser = paymentChannelData.status.toDomain(),
            feeRules = fees
        )
    }

    /**
     * Applies the three rules in sequence, each to the previous result, starting from the KE rule.
     * It is exposed for tests so merging can be checked without building a response.
     */
    @VisibleForTesting
    fun squash(paymentChannels: List<PaymentChannel>): List<PaymentChannel> {
        var channels = paymentChannels
        channels = channels.squash(SquashRule.KE_MPESA)
        channels = channels.squash(SquashRule.PH_SEVEN_ELEVEN_ECPAY)
        channels = channels.squash(SquashRule.PH_SEVEN_ELEVEN_CLIQQ)
        return channels
    }

    /**
     * Only "disabled" gives false, and any other value, including null, gives true. After map's
     * filtering, that leaves enabled channels as available and disabled ones as unavailable.
     */
    private fun String?.toDomain(): Boolean {
        return when (this) {
            CHANNEL_IS_DISABLED -> false
            else -> true
        }
    }
}
