package co.fentetia.cashin.instruction.presentation.factory.resources

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ke
import co.fentetia.common.payments.domain.model.PaymentChannelType.Mx
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ph
import co.fentetia.common.payments.domain.model.PaymentChannelType.TalaLoan
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PayMayaPaymentDetailsViewPhSevenEleven
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsSevenElevenContract
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewKePaybill
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxBankArcus
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxBankStp
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxBankTransferArcus
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxBankTransferStp
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxOxxo
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxPaynet
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxTransfer
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhCebuana
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhCoins
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhMLhuiller
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhSevenEleven
import co.fentetia.common.payments.instruction.presentation.view.extranotes.PaymentDetailsExtraNoteMxBankTransferView
import co.fentetia.common.payments.instruction.presentation.view.extranotes.PaymentDetailsExtraNoteMxBankView
import co.fentetia.common.payments.instruction.presentation.view.extranotes.PaymentDetailsExtraNotePhCebuanaView
import co.fentetia.common.payments.instruction.presentation.view.extranotes.PaymentDetailsExtraNotePhCoinsView
import co.fentetia.views.instructions.Instruction

import mx.com.tala.R

/**
 * What a payment's instructions screen shows for a channel: its steps and their title, the header text, the notes
 * to remember, the details view, the extra note and the barcode (moved here from the newer instructions screen, which
 * held them inline; the older instructions screen calls them under these names).
 */
class ResourcesFactory(private val paymentDetailsResourcesFactory: PaymentDetailsResourcesFactory) {

    // A title resource is given only when the details are PaymentDetails.Ph.Cliqq.SevenEleven with hasBarcode;
    // every other case gives null. The barcode step list in getInstructions tests the wider PaymentDetails.Ph.Cliqq
    // type with hasBarcode. Any change to one condition should be weighed against the other.
    fun getInstructionsTitle(paymentDetails: PaymentDetails): Int? =
        (paymentDetails as? PaymentDetails.Ph.Cliqq.SevenEleven)
            ?.takeIf { it.hasBarcode }
            ?.let { R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_title }

    /**
     * Channels with no instructions throw UnsupportedOperationException from here: the listed Ph
     * types, the listed Ke types, Mx.Otc and TalaLoan. The Mx.Bank and Mx.BankTransfer branches
     * throw IllegalArgumentException when paymentDetails is not the matching PaymentDetails.Mx
     * subtype.
     */
    fun getInstructions(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): List<Instruction> {
        // Only the Mx.Bank and Mx.BankTransfer branches use this. Their second step passes text =
        // null and puts a formatted subtitle in its place, with the provider name as the format
        // argument. Both branches cast paymentDetails to the subtype matching the channel, so the
        // channel and the details must agree.
        val resources = paymentDetailsResourcesFactory
        // Shared by several channels: EcPay SevenEleven step 2, Paynet FarmaciasDelAhorro step 2
        // and Mx.Bank step 2. Changing it changes all three.
        val talkIcon = R.drawable.ic_female_talk
        // Closing icon for most Ph lists, for both three- and four-step lists. Ke and Mx lists end
        // with other icons, and the Cliqq barcode list ends with a numbered badge.
        val checkIcon = R.drawable.ic_check_rebrand
        // Every when here is an expression with no else branch, so it must cover each subtype it
        // matches on. A new channel type will not compile until it gets a list or joins one of the
        // throwing branches. The outer branch picks the market, and the inner when narrows to the
        // concrete channel. The four Mx.Paynet lists differ only in their first step, and
        // FarmaciasDelAhorro swaps in talkIcon for step 2. Steps 2 to 4 share the same Paynet
        // strings, so editing those strings changes all four stores. Step counts are not uniform:
        // most Ph lists have three steps, MLhuiller and the Cliqq list without a barcode have
        // four, and Mx.BankTransfer has three.
        return when (paymentChannelType) {
            is Ph -> when (paymentChannelType) {
                is Ph.Coins -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_coins_1_title,
                        R.string.repayment_instruction_ph_coins_1_text,
                        R.drawable.ic_sms_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_coins_2_title,
                        R.string.repayment_instruction_ph_coins_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_coins_3_title,
                        R.string.repayment_instruction_ph_coins_3_text,
                        checkIcon
                    )
                )

                is Ph.CebuanaLhuiller -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_cebuana_1_title,
                        R.string.repayment_instruction_ph_cebuana_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_cebuana_2_title,
                        R.string.repayment_instruction_ph_cebuana_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_cebuana_3_title,
                        R.string.repayment_instruction_ph_cebuana_3_text,
                        checkIcon
                    )
                )

                is Ph.EcPay.SevenEleven -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_1_title,
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_2_title,
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_2_text,
                        talkIcon
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_3_title,
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_3_text,
                        checkIcon
                    )
                )

                is Ph.EcPay.BpiQuickPay -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_1_title,
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_2_title,
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_3_title,
                        R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_3_text,
                        checkIcon
                    )
                )

                is Ph.EcPay.EcPayment -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_1_title,
                        R.string.repayment_instruction_ph_ecpay_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_2_title,
                        R.string.repayment_instruction_ph_ecpay_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_3_title,
                        R.string.repayment_instruction_ph_ecpay_3_text,
                        checkIcon
                    )
                )

                is Ph.EcPay.Lazada -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_1_title,
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_2_title,
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_3_title,
                        R.string.repayment_instruction_ph_ecpay_lazada_pay_3_text,
                        checkIcon
                    )
                )

                is Ph.EcPay.PalawanPawnshop -> listOf(
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pawnshop_step_1_title,
                        R.string.payment_instructions_ph_palawan_pawnshop_step_1_description,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pawnshop_step_2_title,
                        R.string.payment_instructions_ph_palawan_pawnshop_step_2_description,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pawnshop_step_3_title,
                        R.string.payment_instructions_ph_palawan_pawnshop_step_3_description,
                        checkIcon
                    )
                )

                is Ph.EcPay.PalawanPay -> listOf(
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pay_step_1_title,
                        R.string.payment_instructions_ph_palawan_pay_step_1_description,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pay_step_2_title,
                        R.string.payment_instructions_ph_palawan_pay_step_2_description,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.payment_instructions_ph_palawan_pay_step_3_title,
                        R.string.payment_instructions_ph_palawan_pay_step_3_description,
                        checkIcon
                    )
                )

                is Ph.EcPay.ShopeePay -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_1_title,
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_2_title,
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_3_title,
                        R.string.repayment_instruction_ph_ecpay_shopee_pay_3_text,
                        checkIcon
                    )
                )

                is Ph.GCash -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_gcash_seven_eleven_1_title,
                        R.string.repayment_instruction_ph_gcash_seven_eleven_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_gcash_seven_eleven_2_title,
                        R.string.repayment_instruction_ph_gcash_seven_eleven_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_gcash_seven_eleven_3_title,
                        R.string.repayment_instruction_ph_gcash_seven_eleven_3_text,
                        checkIcon
                    )
                )

                is Ph.MLhuiller -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_mlhuiller_1_title,
                        R.string.repayment_instruction_ph_mlhuiller_1_text,
                        R.drawable.ic_sms_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_mlhuiller_2_title,
                        R.string.repayment_instruction_ph_mlhuiller_2_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_mlhuiller_3_title,
                        R.string.repayment_instruction_ph_mlhuiller_3_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_mlhuiller_4_title,
                        R.string.repayment_instruction_ph_mlhuiller_4_text,
                        checkIcon
                    )
                )

                is Ph.PayMaya.SevenEleven -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_1_title,
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_1_text,
                        R.drawable.ic_shop_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_2_title,
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_2_text,
                        R.drawable.ic_document_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_3_title,
                        R.string.repayment_instruction_ph_paymaya_seven_eleven_3_text,
                        checkIcon
                    )
                )

                is Ph.Cliqq.SevenEleven ->
                    if (paymentDetails is PaymentDetails.Ph.Cliqq && paymentDetails.hasBarcode) {
                        // Barcode variant for Cliqq SevenEleven. It is unlike the other lists: it
                        // uses named arguments, numbered badge icons and adjustTextsTop = false,
                        // where the others keep the Instruction defaults. It has three steps
                        // rather than the four of the list without a barcode. It is chosen only
                        // when the details are PaymentDetails.Ph.Cliqq and hasBarcode is true.
                        listOf(
                            Instruction(
                                titleResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_1_title,
                                instructionResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_1_text,
                                pictureResId = R.drawable.ic_badge_number_one,
                                withLeadingMargin = false
                            ),
                            Instruction(
                                titleResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_2_title,
                                instructionResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_2_text,
                                pictureResId = R.drawable.ic_badge_number_two,
                                withLeadingMargin = false
                            ),
                            Instruction(
                                titleResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_3_title,
                                instructionResId = R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_3_text,
                                pictureResId = R.drawable.ic_badge_number_three,
                                withLeadingMargin = false
                            )
                        )
                    } else {
                        // Used when the details are not PaymentDetails.Ph.Cliqq or have no
                        // barcode. In that case the title call above also received null.
                        listOf(
                            Instruction(
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_1_title,
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_1_text,
                                R.drawable.ic_shop_rebrand
                            ),
                            Instruction(
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_2_title,
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_2_text,
                                R.drawable.ic_document_rebrand
                            ),
                            Instruction(
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_3_title,
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_3_text,
                                R.drawable.ic_mobile_phone_payment_rebrand
                            ),
                            Instruction(
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_4_title,
                                R.string.repayment_instruction_ph_cliqq_seven_eleven_4_text,
                                checkIcon
                            )
                        )
                    }

                is Ph.BankTransfer, is Ph.EWallet, is Ph.EON.UnionBank,
                is Ph.EON.SevenEleven, is Ph.QrCode, is Ph.SevenEleven,
                is Ph.BankTransferDirectDebit, is Ph.EWalletDirectDebit,
                -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is Ke -> when (paymentChannelType) {
                is Ke.Paybill -> listOf(
                    Instruction(
                        R.string.repayment_instruction_ke_paybill_1_title,
                        R.string.repayment_instruction_ke_paybill_1_text,
                        R.drawable.ic_mobile_phone_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ke_paybill_2_title,
                        R.string.repayment_instruction_ke_paybill_2_text,
                        R.drawable.ic_paybill_rebrand
                    ),
                    Instruction(
                        R.string.repayment_instruction_ke_paybill_3_title,
                        R.string.repayment_instruction_ke_paybill_3_text,
                        R.drawable.ic_pin_rebrand
                    )
                )

                is Ke.Bank, is Ke.LipaMpesa, is Ke.MpesaXpress, is Ke.TalaLimit -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported"
                )
            }

            is Mx -> when (paymentChannelType) {
                is Mx.Paynet.GenericStore -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_generic_store_1_title,
                        R.string.repayment_instruction_mx_paynet_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_2_title,
                        R.string.repayment_instruction_mx_paynet_2_text,
                        R.drawable.ic_document
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_3_title,
                        R.string.repayment_instruction_mx_paynet_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_4_title,
                        R.string.repayment_instruction_mx_paynet_4_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Paynet.SevenEleven -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_seven_eleven_1_title,
                        R.string.repayment_instruction_mx_paynet_seven_eleven_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_2_title,
                        R.string.repayment_instruction_mx_paynet_2_text,
                        R.drawable.ic_document
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_3_title,
                        R.string.repayment_instruction_mx_paynet_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_4_title,
                        R.string.repayment_instruction_mx_paynet_4_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Paynet.FarmaciasDelAhorro -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_farmacias_del_ahorro_1_title,
                        R.string.repayment_instruction_mx_paynet_farmacias_del_ahorro_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_2_title,
                        R.string.repayment_instruction_mx_paynet_2_text,
                        talkIcon
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_3_title,
                        R.string.repayment_instruction_mx_paynet_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_4_title,
                        R.string.repayment_instruction_mx_paynet_4_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Paynet.BodegaAurrera -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_bodega_aurrera_1_title,
                        R.string.repayment_instruction_mx_paynet_bodega_aurrera_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_2_title,
                        R.string.repayment_instruction_mx_paynet_2_text,
                        R.drawable.ic_document
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_3_title,
                        R.string.repayment_instruction_mx_paynet_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_paynet_4_title,
                        R.string.repayment_instruction_mx_paynet_4_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Oxxo -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_oxxo_1_title,
                        R.string.repayment_instruction_mx_oxxo_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_oxxo_2_title,
                        R.string.repayment_instruction_mx_oxxo_2_text,
                        R.drawable.ic_document
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_oxxo_3_title,
                        R.string.repayment_instruction_mx_oxxo_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_oxxo_4_title,
                        R.string.repayment_instruction_mx_oxxo_4_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Bank -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_bank_1_title,
                        R.string.repayment_instruction_mx_bank_1_text,
                        R.drawable.ic_bank_for_payment
                    ),
                    Instruction(
                        titleResId = R.string.repayment_instruction_mx_bank_2_title,
                        instructionResId = null,
                        pictureResId = talkIcon,
                        instructionText = resources.instructionsFactory.stringResourceResolver.getFormattedString(
                            R.string.repayment_instruction_mx_bank_2_text,
                            ((paymentDetails as? PaymentDetails.Mx.Bank)
                                ?: throw IllegalArgumentException("Payment details should be of type Bank")).provider.name
                        )
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_bank_3_title,
                        R.string.repayment_instruction_mx_bank_3_text,
                        R.drawable.ic_passport
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_bank_4_title,
                        R.string.repayment_instruction_mx_bank_4_text,
                        R.drawable.ic_verify_your_identity
                    )
                )

                is Mx.BankTransfer -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_bank_transfer_1_title,
                        R.string.repayment_instruction_mx_bank_transfer_1_text,
                        R.drawable.ic_hand_holding_phone
                    ),
                    Instruction(
                        titleResId = R.string.repayment_instruction_mx_bank_transfer_2_title,
                        instructionResId = null,
                        pictureResId = R.drawable.ic_document,
                        instructionText = resources.instructionsFactory.stringResourceResolver.getFormattedString(
                            R.string.repayment_instruction_mx_bank_transfer_2_text,
                            ((paymentDetails as? PaymentDetails.Mx.BankTransfer)
                                ?: throw IllegalArgumentException("Payment details should be of type BankTransfer")).provider.name
                        )
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_bank_transfer_3_title,
                        R.string.repayment_instruction_mx_bank_transfer_3_text,
                        R.drawable.ic_transfer_money
                    )
                )

                is Mx.Transfer -> listOf(
                    Instruction(
                        R.string.repayment_instruction_mx_transfer_1_title,
                        R.string.repayment_instruction_mx_transfer_1_text,
                        R.drawable.ic_download_app
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_transfer_2_title,
                        R.string.repayment_instruction_mx_transfer_2_text,
                        R.drawable.ic_female_user
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_transfer_3_title,
                        R.string.repayment_instruction_mx_transfer_3_text,
                        R.drawable.ic_piggy_bank
                    ),
                    Instruction(
                        R.string.repayment_instruction_mx_transfer_4_title,
                        R.string.repayment_instruction_mx_transfer_4_text,
                        R.drawable.ic_phone_check
                    )
                )

                is Mx.Otc -> throw UnsupportedOperationException("$paymentChannelType don't use instructions")
            }

            is TalaLoan -> throw UnsupportedOperationException(
                "$paymentChannelType is not supported"
            )

        }
    }

    // Only 7-Eleven Cliqq payments with a non-blank barcode id get a barcode; null tells that none applies.
    fun getBarcodeData(paymentDetails: PaymentDetails): BarcodeData? {
        val context: Context = paymentDetailsResourcesFactory.activity
        return (paymentDetails as? PaymentDetails.Ph.Cliqq.SevenEleven)
            ?.takeIf { it.barcodeId.isNullOrBlank().not() }
            ?.run {
                // Both dimensions are pixel sizes read from resources, passed as width
                // then height.
                val height = context.resources.getDimensionPixelSize(R.dimen.payment_barcode_height)
                val width = context.resources.getDimensionPixelSize(R.dimen.payment_barcode_width)
                BarcodeData(
                    barcodeId!!,
                    context.getColor(R.color.black),
                    context.getColor(R.color.white),
                    width,
                    height
                )
            }
    }

    // The notes to remember, as string resources: none, one, or several shown as a bulleted list.
    fun getErrorMessages(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): List<Int> =
        PaymentDetailsResourcesFactory.resolveRememberNotes(paymentChannelType, paymentDetails)

    fun getInstructionsText(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): String {
        val context: Context = paymentDetailsResourcesFactory.activity
        val paymentChannelTypeHeader = PaymentDetailsResourcesFactory.resolveHeaderResId(paymentChannelType)

        // Branch order matters: Ph.SevenEleven must stay above the generic Ph branch or it would
        // get a header instead of throwing. Ke.Paybill fills the paybill number into the header
        // string, and Mx yields an empty string so the note below is hidden.
        return when (paymentChannelType) {
            is PaymentChannelType.Ke.MpesaXpress -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.Ke.Bank -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.Ke.LipaMpesa -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.Ke.Paybill -> context.getString(
                paymentChannelTypeHeader,
                (paymentDetails as PaymentDetails.Ke.Paybill).paybill
            )
            is PaymentChannelType.Ph.SevenEleven -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            is PaymentChannelType.Ph -> context.getString(paymentChannelTypeHeader)
            is PaymentChannelType.Mx -> ""
        }
    }

    fun getPaymentDetailsView(
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails,
        presenter: (String) -> Unit
    ): ConstraintLayout {
        val resourcesFactory = paymentDetailsResourcesFactory
        val detailsActivity: Activity = resourcesFactory.activity
        // The trailing integers are the channel logo drawable resource ids
        return when (paymentChannelType) {
            is PaymentChannelType.Ke -> when (paymentChannelType) {
                is PaymentChannelType.Ke.Paybill ->
                    PaymentDetailsViewKePaybill(detailsActivity, paymentDetails as PaymentDetails.Ke.Paybill)

                is PaymentChannelType.Ke.MpesaXpress,
                is PaymentChannelType.Ke.Bank,
                is PaymentChannelType.Ke.LipaMpesa,
                is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is PaymentChannelType.Ph -> when (paymentChannelType) {
                is PaymentChannelType.Ph.Coins ->
                    PaymentDetailsViewPhCoins(detailsActivity, paymentDetails as PaymentDetails.Ph.Coins)

                is PaymentChannelType.Ph.CebuanaLhuiller ->
                    PaymentDetailsViewPhCebuana(detailsActivity, paymentDetails as PaymentDetails.Ph.CebuanaLhuiller, presenter)

                is PaymentChannelType.Ph.MLhuiller ->
                    PaymentDetailsViewPhMLhuiller(detailsActivity, paymentDetails as PaymentDetails.Ph.MLhuiller)

                is PaymentChannelType.Ph.EcPay.SevenEleven -> {
                    // The cast only holds when the details were produced for the same channel;
                    // otherwise it throws ClassCastException.
                    val sevenEleven = paymentDetails as PaymentDetails.Ph.EcPay.SevenEleven
                    PaymentDetailsViewPhSevenEleven(
                        detailsActivity,
                        PaymentDetailsSevenElevenContract.PaymentDetailsModel.SevenElevenModel(
                            sevenEleven.expiryDate,
                            sevenEleven.referenceNumber,
                            sevenEleven.barCodeUrl,
                            2131231307
                        ),
                        presenter
                    )
                }

                is PaymentChannelType.Ph.Cliqq.SevenEleven -> {
                    val sevenEleven = paymentDetails as PaymentDetails.Ph.Cliqq.SevenEleven
                    PaymentDetailsViewPhSevenEleven(
                        detailsActivity,
                        PaymentDetailsSevenElevenContract.PaymentDetailsModel.SevenElevenModel(
                            sevenEleven.expiryDate,
                            sevenEleven.referenceNumber,
                            sevenEleven.barCodeUrl,
                            2131231307
                        ),
                        presenter
                    )
                }

                is PaymentChannelType.Ph.GCash -> {
                    // Every GCash channel is drawn with the 7-Eleven layout, so the details must
                    // be GCash.SevenEleven or the cast throws.
                    val sevenEleven = paymentDetails as PaymentDetails.Ph.GCash.SevenEleven
                    PaymentDetailsViewPhSevenEleven(
                        detailsActivity,
                        PaymentDetailsSevenElevenContract.PaymentDetailsModel.SevenElevenModel(
                            sevenEleven.expiryDate,
                            sevenEleven.referenceNumber,
                            sevenEleven.barCodeUrl,
                            2131231592
                        ),
                        presenter
                    )
                }

                is PaymentChannelType.Ph.PayMaya.SevenEleven -> {
                    val sevenEleven = paymentDetails as PaymentDetails.Ph.PayMaya.SevenEleven
                    // PayMaya takes the same SevenElevenModel as the other 7-Eleven channels but
                    // has its own view class.
                    PayMayaPaymentDetailsViewPhSevenEleven(
                        detailsActivity,
                        PaymentDetailsSevenElevenContract.PaymentDetailsModel.SevenElevenModel(
                            sevenEleven.expiryDate,
                            sevenEleven.referenceNumber,
                            sevenEleven.barCodeUrl,
                            2131231780
                        ),
                        presenter
                    )
                }

                is PaymentChannelType.Ph.EcPay -> {
                    // EcPay.SevenEleven is matched by an earlier branch, so it never reaches this
                    // logo lookup.
                    val logoResId = when (paymentChannelType) {
                        is PaymentChannelType.Ph.EcPay.EcPayment -> 2131231548
                        is PaymentChannelType.Ph.EcPay.BpiQuickPay -> 2131231390
                        is PaymentChannelType.Ph.EcPay.Lazada -> 2131231670
                        is PaymentChannelType.Ph.EcPay.ShopeePay -> 2131231877
                        is PaymentChannelType.Ph.EcPay.PalawanPay -> 2131231764
                        is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> 2131231762
                        else -> throw UnsupportedOperationException("$paymentChannelType is not supported")
                    }
                    val ecPay = paymentDetails as PaymentDetails.Ph.EcPay
                    // The EcPay model carries no barcode URL, unlike the 7-Eleven models above.
                    PaymentDetailsViewPhSevenEleven(
                        detailsActivity,
                        PaymentDetailsSevenElevenContract.PaymentDetailsModel.EcPayModel(
                            ecPay.expiryDate,
                            ecPay.referenceNumber,
                            logoResId
                        ),
                        presenter
                    )
                }

                is PaymentChannelType.Ph.BankTransfer,
                is PaymentChannelType.Ph.EWallet,
                is PaymentChannelType.Ph.EON.UnionBank,
                is PaymentChannelType.Ph.EON.SevenEleven,
                is PaymentChannelType.Ph.QrCode,
                is PaymentChannelType.Ph.SevenEleven,
                is PaymentChannelType.Ph.BankTransferDirectDebit,
                is PaymentChannelType.Ph.EWalletDirectDebit -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is PaymentChannelType.Mx -> when (paymentChannelType) {
                is PaymentChannelType.Mx.Oxxo ->
                    PaymentDetailsViewMxOxxo(detailsActivity, paymentDetails as PaymentDetails.Mx.Oxxo, presenter)

                is PaymentChannelType.Mx.Bank -> {
                    val bank = paymentDetails as PaymentDetails.Mx.Bank
                    // The provider, not the channel, decides between the Stp and Arcus layouts.
                    // This when has no else, so a new provider must be handled here.
                    when (bank.provider) {
                        is PaymentProvider.Stp -> PaymentDetailsViewMxBankStp(detailsActivity, bank, presenter)
                        is PaymentProvider.Arcus -> PaymentDetailsViewMxBankArcus(detailsActivity, bank, presenter)
                    }
                }

                is PaymentChannelType.Mx.Transfer ->
                    PaymentDetailsViewMxTransfer(detailsActivity, paymentDetails as PaymentDetails.Mx.Transfer, presenter)

                is PaymentChannelType.Mx.BankTransfer -> {
                    val transfer = paymentDetails as PaymentDetails.Mx.BankTransfer
                    when (transfer.provider) {
                        is PaymentProvider.Stp -> PaymentDetailsViewMxBankTransferStp(detailsActivity, transfer, presenter)
                        is PaymentProvider.Arcus -> PaymentDetailsViewMxBankTransferArcus(detailsActivity, transfer, presenter)
                    }
                }

                is PaymentChannelType.Mx.Paynet ->
                    PaymentDetailsViewMxPaynet(
                        detailsActivity,
                        paymentDetails as PaymentDetails.Mx.Paynet,
                        resourcesFactory.imageLoader,
                        presenter
                    )

                is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$paymentChannelType don't use payment details view")
            }

            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
        }
    }

    fun getExtraNoteView(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails): ConstraintLayout? {
        val extraNoteActivity: Activity = paymentDetailsResourcesFactory.activity
        // Only Ph Coins, Ph Cebuana, Mx Bank and Mx BankTransfer have an extra note. Every
        // other supported channel returns null, which hides the container.
        return when (paymentChannelType) {
            is PaymentChannelType.Ke -> when (paymentChannelType) {
                is PaymentChannelType.Ke.Paybill -> null

                is PaymentChannelType.Ke.MpesaXpress,
                is PaymentChannelType.Ke.Bank,
                is PaymentChannelType.Ke.LipaMpesa,
                is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is PaymentChannelType.Ph -> when (paymentChannelType) {
                is PaymentChannelType.Ph.Coins -> PaymentDetailsExtraNotePhCoinsView(extraNoteActivity)

                is PaymentChannelType.Ph.CebuanaLhuiller ->
                    PaymentDetailsExtraNotePhCebuanaView(extraNoteActivity, paymentDetails as PaymentDetails.Ph.CebuanaLhuiller)

                is PaymentChannelType.Ph.BankTransfer,
                is PaymentChannelType.Ph.EWallet,
                is PaymentChannelType.Ph.EON.UnionBank,
                is PaymentChannelType.Ph.EON.SevenEleven,
                is PaymentChannelType.Ph.MLhuiller,
                is PaymentChannelType.Ph.EcPay.SevenEleven,
                is PaymentChannelType.Ph.Cliqq.SevenEleven,
                is PaymentChannelType.Ph.GCash,
                is PaymentChannelType.Ph.PayMaya.SevenEleven,
                is PaymentChannelType.Ph.EcPay.BpiQuickPay,
                is PaymentChannelType.Ph.EcPay.EcPayment,
                is PaymentChannelType.Ph.EcPay.Lazada,
                is PaymentChannelType.Ph.EcPay.ShopeePay,
                is PaymentChannelType.Ph.EcPay.PalawanPawnshop,
                is PaymentChannelType.Ph.EcPay.PalawanPay -> null

                is PaymentChannelType.Ph.QrCode,
                is PaymentChannelType.Ph.SevenEleven,
                is PaymentChannelType.Ph.BankTransferDirectDebit,
                is PaymentChannelType.Ph.EWalletDirectDebit -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is PaymentChannelType.Mx -> when (paymentChannelType) {
                is PaymentChannelType.Mx.Bank ->
                    PaymentDetailsExtraNoteMxBankView(extraNoteActivity, paymentDetails as PaymentDetails.Mx.Bank)

                is PaymentChannelType.Mx.BankTransfer ->
                    PaymentDetailsExtraNoteMxBankTransferView(extraNoteActivity, paymentDetails as PaymentDetails.Mx.BankTransfer)

                is PaymentChannelType.Mx.Oxxo,
                is PaymentChannelType.Mx.Transfer,
                is PaymentChannelType.Mx.Paynet -> null

                is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }

            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
        }
    }

    // The user marks as sent only a payment made outside the app that nothing else reports: the Kenyan Paybill.
    fun getMarkAsSentVisibility(paymentChannelType: PaymentChannelType): Int =
        if (paymentChannelType is PaymentChannelType.Ke.Paybill) View.VISIBLE else View.GONE
}
