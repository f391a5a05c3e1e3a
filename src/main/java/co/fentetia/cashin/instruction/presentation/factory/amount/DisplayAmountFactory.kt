package co.fentetia.cashin.instruction.presentation.factory.amount

import co.fentetia.atlas.loans.repayment.R
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.utils.DisplayPaymentAmountFactory

/**
 * The amount that a payment's instructions show and the hint that names its fee, by channel (moved here from the
 * newer instructions screen, which held them inline; the older instructions screen calls them under these names).
 */
class DisplayAmountFactory(private val displayPaymentAmountFactory: DisplayPaymentAmountFactory) {

    // For the listed Ph channels the card shows the total to pay, fee included. For example,
    // 1000 due plus a fee of 15 shows 1015. The matching hint below names that fee.
    fun getDisplayAmount(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType): Money =
        if (paymentChannelType is PaymentChannelType.Ph.EcPay.SevenEleven) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.Cliqq.SevenEleven) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.GCash.SevenEleven) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.PayMaya.SevenEleven) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.BpiQuickPay) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.EcPayment) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.Lazada) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.ShopeePay) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.PalawanPay) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay.PalawanPawnshop) {
            paymentDetails.amountDueWithoutFee.plus(paymentDetails.feeAmount)
        } else {
            // All remaining channels show the amount without fee. TalaLoan has no amount here.
            when (paymentChannelType) {
                is PaymentChannelType.Ph,
                is PaymentChannelType.Mx,
                is PaymentChannelType.Ke -> paymentDetails.amountDueWithoutFee

                is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }
        }

    // The Cliqq, GCash and PayMaya 7-Eleven checks come before the EcPay check.
    // EcPay.SevenEleven falls through to the EcPay branch and gets its hint from the inner
    // when. Channels that add no fee get a null hint.
    fun amountHintOrNull(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType): String? =
        if (paymentChannelType is PaymentChannelType.Ph.Cliqq.SevenEleven) {
            displayPaymentAmountFactory.buildAmountHint(
                R.string.ph_7eleven_amount_hint,
                paymentDetails.feeAmount
            )
        } else if (paymentChannelType is PaymentChannelType.Ph.GCash.SevenEleven) {
            displayPaymentAmountFactory.buildAmountHint(
                R.string.ph_gcash_amount_hint,
                paymentDetails.feeAmount
            )
        } else if (paymentChannelType is PaymentChannelType.Ph.PayMaya.SevenEleven) {
            displayPaymentAmountFactory.buildAmountHint(
                R.string.ph_gcash_amount_hint,
                paymentDetails.feeAmount
            )
        } else if (paymentChannelType is PaymentChannelType.Ph.EcPay) {
            // This when has no else, so adding an EcPay subtype will not compile until it is
            // given a hint string here.
            displayPaymentAmountFactory.buildAmountHint(
                when (paymentChannelType) {
                    is PaymentChannelType.Ph.EcPay.BpiQuickPay -> R.string.ph_bpi_amount_hint
                    is PaymentChannelType.Ph.EcPay.EcPayment -> R.string.ph_gcash_amount_hint
                    is PaymentChannelType.Ph.EcPay.Lazada -> R.string.ph_lazpay_amount_hint
                    is PaymentChannelType.Ph.EcPay.SevenEleven -> R.string.ph_7eleven_amount_hint
                    is PaymentChannelType.Ph.EcPay.ShopeePay -> R.string.ph_shpay_amount_hint
                    is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> R.string.ph_palawan_pawnshop_amount_hint
                    is PaymentChannelType.Ph.EcPay.PalawanPay -> R.string.ph_palawan_pay_amount_hint
                }, paymentDetails.feeAmount
            )
        } else {
            when (paymentChannelType) {
                is PaymentChannelType.Ph,
                is PaymentChannelType.Mx,
                is PaymentChannelType.Ke -> null

                is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }
        }

    /** The hint in the older screen's form: none is an empty text, which the details card hides. */
    fun getAmountHint(paymentDetails: PaymentDetails, paymentChannelType: PaymentChannelType): String =
        amountHintOrNull(paymentDetails, paymentChannelType).orEmpty()
}
