package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ke
import co.fentetia.common.payments.domain.model.PaymentChannelType.Mx
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ph
import co.fentetia.common.payments.domain.model.PaymentChannelType.TalaLoan
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.instructions.Instruction
import mx.com.tala.R

/**
 * Fills the activity's instruction card with the steps for one payment channel. Views are touched
 * through activity.binding, so this has to run on the Android main thread. The binding is read
 * when run() executes, not when the task is built.
 */
class DisplayInstructionsTask(
    val activity: PaymentInstructionsActivity,
    val paymentDetails: PaymentDetails,
    val paymentChannelType: PaymentChannelType
) : Runnable {

    /**
     * Channels with no instructions throw UnsupportedOperationException from here: the listed Ph
     * types, the listed Ke types, Mx.Otc and TalaLoan. The Mx.Bank and Mx.BankTransfer branches
     * throw IllegalArgumentException when paymentDetails is not the matching PaymentDetails.Mx
     * subtype. Either exception leaves run() before setData is called.
     */
    override fun run() {
        val binding = activity.binding

        // This runs before the step list is built, so a throw below still leaves this title call
        // applied but the card's data unchanged. A title resource is passed only when the details
        // are PaymentDetails.Ph.Cliqq.SevenEleven with hasBarcode; every other case passes null.
        // The barcode step list further down tests the wider PaymentDetails.Ph.Cliqq type with
        // hasBarcode. Any change to one condition should be weighed against the other.
        binding.instructionsCardView.setTitleIfNeeds(
            (paymentDetails as? PaymentDetails.Ph.Cliqq.SevenEleven)
                ?.takeIf { it.hasBarcode }
                ?.let { R.string.repayment_instruction_ph_cliqq_seven_eleven_barcode_title }
        )
        // Only the Mx.Bank and Mx.BankTransfer branches use this. Their second step passes text =
        // null and puts a formatted subtitle in its place, with the provider name as the format
        // argument. Both branches cast paymentDetails to the subtype matching the channel, so the
        // channel and the details must agree.
        val resources = activity.paymentDetailsResourcesFactory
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
        val data: List<Instruction> = when (paymentChannelType) {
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
        // Reached only when no branch threw, so the card never receives a partial or empty list
        // from this task. The listener is built fresh on each run from the activity's current
        // viewModel.
        binding.instructionsCardView.setData(data, DisplayBaseInstructionsListener(activity.viewModel))
    }
}
