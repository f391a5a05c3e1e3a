/*
 * Turns a PaymentChannel into a display row: fee text and working hours become titled detail
 * pairs, the channel type becomes a drawable resource, and an optional tag comes from the channel
 * label. Both public map overloads share getDetails, composeFeeText and mapIcon. The first builds
 * the common module's PaymentChannelItem, resolving Ph icons itself and never setting a tag or
 * disabled message. The second builds the Atlas PaymentChannelItem with a tag chosen by the
 * ChannelSelectionDesign. Any Ph channel sent to the second overload throws from mapIcon.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.payments.domain.model.PaymentChannelLabel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import co.fentetia.common.payments.options.presentation.model.PaymentChannelDetail
import co.fentetia.common.payments.options.presentation.model.PaymentChannelIcon
import javax.inject.Inject
import mx.com.tala.R

/**
 * Holds no state besides the injected fee composer, so one instance can map any number of
 * channels.
 */
class PaymentChannelItemMapper @Inject constructor(
    private val paymentChannelFeeTextComposer: PaymentChannelFeeTextComposer
) {

    /**
     * Passes selectedAmount through unchanged, including null, so the composer decides how the fee
     * reads with or without a chosen amount.
     */
    private fun composeFeeText(
        feeRules: List<PaymentChannelFeeRule>,
        selectedAmount: Money?
    ): String = paymentChannelFeeTextComposer.composeFeeText(feeRules, selectedAmount)

    /**
     * Fee comes first and working hours second; a null or blank value drops its row. For example,
     * a blank fee with hours "9-18" gives a single working-hours pair, and both blank give an
     * empty list.
     */
    private fun getDetails(fee: String?, workingHours: String?) =
        buildList {
            if (!fee.isNullOrBlank()) {
                add(
                    PaymentChannelDetail.Pair(
                        R.string.payment_option_fee_title,
                        fee
                    )
                )
            }
            if (!workingHours.isNullOrBlank()) {
                add(
                    PaymentChannelDetail.Pair(
                        R.string.payment_option_working_hours_title,
                        workingHours
                    )
                )
            }
        }

    /**
     * Mx types are matched by subtype and Ph types always throw. Any other type, such as a Ke
     * channel, gets the default image.
     */
    private fun mapIcon(
        type: PaymentChannelType
    ): Int {
        return when (type) {
            is PaymentChannelType.Mx -> type.mapMxIcon()
            is PaymentChannelType.Ph -> type.mapPhIcon()
            else -> R.drawable.ic_payment_option_default_image
        }
    }

    /**
     * Any Mx subtype not matched by one of these branches falls back to the default image.
     */
    private fun PaymentChannelType.Mx.mapMxIcon() = when (this) {
        is PaymentChannelType.Mx.Oxxo -> R.drawable.ic_oxxo_logo
        is PaymentChannelType.Mx.Bank -> R.drawable.ic_bank_with_columns_legacy
        is PaymentChannelType.Mx.BankTransfer -> R.drawable.ic_bank_transfer_logo
        is PaymentChannelType.Mx.Paynet.GenericStore -> R.drawable.ic_paynet_openpay_logo
        is PaymentChannelType.Mx.Paynet.SevenEleven -> R.drawable.ic_seven_elven_openpay_logo
        is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> R.drawable.ic_farmacias_del_ahorro_logo
        is PaymentChannelType.Mx.Paynet.BodegaAurrera -> R.drawable.ic_bodega_aurrera_logo
        else -> R.drawable.ic_payment_option_default_image
    }

    /**
     * This always throws, so every Ph channel that reaches mapIcon fails; the common-list map
     * avoids this by resolving Ph icons first.
     */
    private fun PaymentChannelType.Ph.mapPhIcon(): Int {
        throw NotImplementedError("PH channel `$this` not supported in Atlas yet.")
    }

    /**
     * A tag appears only under CATEGORIZED_WITH_TAGS; under any other design the result is null,
     * whatever the label. The when has no else branch, so it must name every PaymentChannelLabel
     * value.
     */
    private fun mapTag(
        channel: PaymentChannel,
        channelSelectionDesign: PaymentSettings.ChannelSelectionDesign
    ): PaymentChannelItem.Tag? =
        if (channelSelectionDesign != PaymentSettings.ChannelSelectionDesign.CATEGORIZED_WITH_TAGS) {
            null
        } else {
            // The return exits mapTag itself, so a channel with no label gets no tag even under
            // the tagged design.
            when (channel.label ?: return null) {
                PaymentChannelLabel.NEW -> PaymentChannelItem.Tag.NEW
                PaymentChannelLabel.OUT_OF_HOURS -> PaymentChannelItem.Tag.OUT_OF_HOURS
                // Both UNAVAILABLE and MAINTENANCE show the same UNAVAILABLE tag.
                PaymentChannelLabel.UNAVAILABLE,
                PaymentChannelLabel.MAINTENANCE -> PaymentChannelItem.Tag.UNAVAILABLE
            }
        }

    /**
     * The row of the common channels list (the older payment channels screen, the wallet's funding options, as they
     * call it): the same details and icon, no tag, no message for an unavailable channel.
     */
    fun map(item: PaymentChannel, selectedAmount: Money? = null) =
        co.fentetia.common.payments.options.presentation.model.PaymentChannelItem(
            channel = item,
            details = getDetails(fee = composeFeeText(item.feeRules, selectedAmount), workingHours = item.workingHours),
            isAvailableForUser = item.isAvailableForUser,
            disabledMessage = null,
            icon = PaymentChannelIcon(iconRes = (item.type as? PaymentChannelType.Ph)?.mapOlderListPhIcon() ?: mapIcon(item.type))
        )

    /** The older list's Philippine icons (the Atlas list takes no Philippine channel yet). */
    private fun PaymentChannelType.Ph.mapOlderListPhIcon() = when (this) {
        is PaymentChannelType.Ph.MLhuiller -> R.drawable.ic_milhuillier
        is PaymentChannelType.Ph.CebuanaLhuiller -> R.drawable.ic_cebuana_lhuillier_logo
        is PaymentChannelType.Ph.Coins -> R.drawable.ic_coins
        else -> R.drawable.ic_payment_option_default_image
    }

    /**
     * The caller must pass selectedAmount explicitly, even when it is null. The icon goes through
     * mapIcon directly, so a Ph channel throws NotImplementedError here.
     */
    fun map(
        item: PaymentChannel,
        selectedAmount: Money?,
        channelSelectionDesign: PaymentSettings.ChannelSelectionDesign
    ): PaymentChannelItem =
        PaymentChannelItem(
            channel = item,
            details = getDetails(
                fee = composeFeeText(item.feeRules, selectedAmount),
                workingHours = item.workingHours
            ),
            isAvailableForUser = item.isAvailableForUser,
            iconRes = mapIcon(item.type),
            tag = mapTag(
                channel = item,
                channelSelectionDesign = channelSelectionDesign
            )
        )
}
