package co.fentetia.walletkit.addfunds.presentation.resources

import android.content.Context
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.addfunds.reference.views.FundCardInstruction
import co.fentetia.walletkit.R
import javax.inject.Inject

/**
 * The fund card instructions' texts and icons for each Paynet store (in no file; written from the screen's calls):
 * the text that names the store, the steps to pay there with the fund card's reference, and the store's icon; and the
 * Philippine channels' add funds instructions: the text that names the channel and the steps to pay with the reference.
 */
class ResourcesFactory @Inject constructor(private val context: Context) {

    /** What the instructions show: [text] above the steps, [data]. */
    class ReferenceInfo(val text: CharSequence, val data: List<FundCardInstruction>)

    fun referenceInfo(paymentChannel: PaymentChannelType.Mx.Paynet): ReferenceInfo {
        val icon = icon(paymentChannel)
        return ReferenceInfo(
            context.getString(R.string.fund_card_instructions_text, context.getString(storeName(paymentChannel))),
            listOf(
                FundCardInstruction(R.string.fund_card_step_go_title, R.string.fund_card_step_go, icon),
                FundCardInstruction(R.string.fund_card_step_code_title, R.string.fund_card_step_code, icon),
                FundCardInstruction(R.string.fund_card_step_pay_title, R.string.fund_card_step_pay, icon),
            ),
        )
    }

    /** The add funds instructions' text for a Philippine channel. */
    fun addFundsInstructionsText(type: PaymentChannelType): SpannableString = SpannableString(
        context.getString(R.string.add_funds_instructions_text, context.getString(channelName(type)))
    )

    /** The steps to pay into the wallet on a Philippine channel with its reference. */
    fun addFundsInstructionSteps(): List<FundCardInstruction> = listOf(
        FundCardInstruction(R.string.add_funds_step_open_title, R.string.add_funds_step_open, R.drawable.fund_card_generic_store),
        FundCardInstruction(R.string.add_funds_step_reference_title, R.string.add_funds_step_reference, R.drawable.fund_card_generic_store),
    )

    @StringRes
    private fun channelName(type: PaymentChannelType) = when (type) {
        is PaymentChannelType.Ph.EWallet -> R.string.add_funds_channel_ewallet
        is PaymentChannelType.Ph.EON -> R.string.add_funds_channel_eon
        else -> R.string.add_funds_channel_bank_transfer
    }

    /** The drawables shown beside the instructions: the store's icon. */
    fun iconResources(paymentChannel: PaymentChannelType.Mx.Paynet): List<Int> = listOf(icon(paymentChannel))

    @StringRes
    private fun storeName(paymentChannel: PaymentChannelType.Mx.Paynet) = when (paymentChannel) {
        is PaymentChannelType.Mx.Paynet.SevenEleven -> R.string.fund_card_store_seven_eleven
        is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> R.string.fund_card_store_farmacias_del_ahorro
        is PaymentChannelType.Mx.Paynet.BodegaAurrera -> R.string.fund_card_store_bodega_aurrera
        is PaymentChannelType.Mx.Paynet.GenericStore -> R.string.fund_card_store_generic
    }

    @DrawableRes
    private fun icon(paymentChannel: PaymentChannelType.Mx.Paynet) = when (paymentChannel) {
        is PaymentChannelType.Mx.Paynet.SevenEleven -> R.drawable.fund_card_seven_eleven
        is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> R.drawable.fund_card_farmacias_del_ahorro
        is PaymentChannelType.Mx.Paynet.BodegaAurrera -> R.drawable.fund_card_bodega_aurrera
        is PaymentChannelType.Mx.Paynet.GenericStore -> R.drawable.fund_card_generic_store
    }
}
