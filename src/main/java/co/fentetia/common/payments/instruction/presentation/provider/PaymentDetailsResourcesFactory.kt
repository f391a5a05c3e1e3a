/*
 * Turns a payment provider or channel type into what the repayment instruction screen shows: an
 * optional extra-details panel chosen by provider, a header string resource, and a list of
 * reminder string resources. Only buildAdditionalDetails needs an instance, and it reads text
 * through the injected StringResourceResolver. The two resolvers live in the companion object,
 * share no state and can be called in any order. Each mapping is a when expression with no else
 * branch, so a new provider or channel subtype stops compilation until it gets a branch.
 * Unsupported channels throw UnsupportedOperationException instead of returning a value.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import android.app.Activity

import androidx.annotation.StringRes
import androidx.core.text.buildSpannedString

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.common.payments.instruction.presentation.AdditionalPaymentDetailsUiModel
import co.fentetia.utils.images.ImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver

import mx.com.tala.R

/**
 * All four collaborators are public vals set once at construction. buildAdditionalDetails resolves
 * its strings through stringResourceResolver, not through the activity.
 */
class PaymentDetailsResourcesFactory(
    val activity: Activity,
    val instructionsFactory: PaymentInstructionsFactory,
    val imageLoader: ImageLoader,
    val stringResourceResolver: StringResourceResolver,
) {
    /**
     * Picks the extra-details panel for a provider. The when covers both PaymentProvider objects
     * with no else, so adding a provider forces a new branch here.
     */
    fun buildAdditionalDetails(
        provider: PaymentProvider,
    ) = when (provider) {
        // Arcus gets a visible panel. The result is isVisible = true with the resolved
        // important-information title and body.
        PaymentProvider.Arcus -> {
            // The title stays a plain String; only the body is wrapped in a SpannedString, to
            // match the model's text type.
            val title = stringResourceResolver.resolve(R.string.repayment_instruction_mx_bank_important_information_title)
            val text = buildSpannedString {
                // Appends the resolved text with no spans, so the SpannedString holds the same
                // characters and no styling.
                append(stringResourceResolver.resolve(R.string.repayment_instruction_mx_bank_important_information_text))
            }
            // isVisible has to be set explicitly here because the model defaults it to false.
            AdditionalPaymentDetailsUiModel(
                isVisible = true,
                title = title,
                text = text,
            )
        }

        // Stp gets the default model: isVisible false with a null title and text, so the panel is
        // marked hidden and no strings are resolved.
        PaymentProvider.Stp -> AdditionalPaymentDetailsUiModel()
    }

    /**
     * Stateless lookups kept in the companion, so callers can resolve resources from a channel
     * type without building the factory.
     */
    companion object {
        /**
         * Returns the header string resource id for a channel, using one nested when per country
         * group. Kenya supports only Paybill. The other Kenyan channels, TalaLoan and eight
         * Philippine channels (bank transfer, QR code, both direct debits, plain SevenEleven, both
         * EON kinds and EWallet) throw UnsupportedOperationException. Mx.Otc also throws, with a
         * message saying it uses no title, so callers must not ask for it. EcPay maps to one of
         * seven headers and Paynet to one of four; for example, Mx.Paynet.BodegaAurrera yields its
         * own header.
         */
        @StringRes
        fun resolveHeaderResId(
            paymentChannelType: PaymentChannelType,
        ) = when (paymentChannelType) {
            is PaymentChannelType.Ke -> when (paymentChannelType) {
                is PaymentChannelType.Ke.Paybill -> R.string.repayment_instruction_ke_paybill_header
                is PaymentChannelType.Ke.Bank -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.LipaMpesa -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.MpesaXpress -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )
            }

            is PaymentChannelType.Ph -> when (paymentChannelType) {
                is PaymentChannelType.Ph.Coins -> R.string.repayment_instruction_ph_coins_header
                is PaymentChannelType.Ph.Cliqq.SevenEleven -> R.string.repayment_instruction_ph_cliqq_seven_eleven_header
                is PaymentChannelType.Ph.GCash -> R.string.repayment_instruction_ph_gcash_seven_eleven_header

                is PaymentChannelType.Ph.BankTransfer,
                is PaymentChannelType.Ph.QrCode,
                is PaymentChannelType.Ph.BankTransferDirectDebit,
                is PaymentChannelType.Ph.EWalletDirectDebit,
                is PaymentChannelType.Ph.SevenEleven,
                is PaymentChannelType.Ph.EON.SevenEleven,
                is PaymentChannelType.Ph.EON.UnionBank,
                is PaymentChannelType.Ph.EWallet,
                -> throw UnsupportedOperationException("$paymentChannelType is not supported")

                is PaymentChannelType.Ph.PayMaya.SevenEleven -> R.string.repayment_instruction_ph_paymaya_seven_eleven_header
                is PaymentChannelType.Ph.CebuanaLhuiller -> R.string.repayment_instruction_ph_cebuana_header
                is PaymentChannelType.Ph.MLhuiller -> R.string.repayment_instruction_ph_mlhuiller_header
                is PaymentChannelType.Ph.EcPay -> when (paymentChannelType) {
                    is PaymentChannelType.Ph.EcPay.SevenEleven -> R.string.repayment_instruction_ph_ecpay_seven_eleven_header
                    is PaymentChannelType.Ph.EcPay.EcPayment -> R.string.repayment_instruction_ph_ecpay_header
                    is PaymentChannelType.Ph.EcPay.BpiQuickPay -> R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_header
                    is PaymentChannelType.Ph.EcPay.Lazada -> R.string.repayment_instruction_ph_ecpay_lazada_pay_header
                    is PaymentChannelType.Ph.EcPay.ShopeePay -> R.string.repayment_instruction_ph_ecpay_shopee_pay_header
                    is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> R.string.repayment_instruction_ph_ecpay_palawan_pawnshop_header
                    is PaymentChannelType.Ph.EcPay.PalawanPay -> R.string.repayment_instruction_ph_ecpay_palawan_pay_header
                }
            }

            is PaymentChannelType.Mx -> when (paymentChannelType) {
                is PaymentChannelType.Mx.Oxxo -> R.string.repayment_instruction_mx_oxxo_header
                is PaymentChannelType.Mx.Bank -> R.string.repayment_instruction_mx_bank_header
                is PaymentChannelType.Mx.Transfer -> R.string.repayment_instruction_mx_transfer_header
                is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$paymentChannelType don't use title")
                is PaymentChannelType.Mx.BankTransfer -> R.string.repayment_instruction_mx_bank_transfer_header
                is PaymentChannelType.Mx.Paynet.GenericStore -> R.string.repayment_instruction_mx_paynet_generic_store_header
                is PaymentChannelType.Mx.Paynet.SevenEleven -> R.string.repayment_instruction_mx_paynet_seven_eleven_header
                is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> R.string.repayment_instruction_mx_paynet_farmacias_del_ahorro_header
                is PaymentChannelType.Mx.Paynet.BodegaAurrera -> R.string.repayment_instruction_mx_paynet_bodega_aurrera_header
            }

            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException(
                "$paymentChannelType is not supported",
            )
        }

        /**
         * Returns the ordered list of reminder string resource ids for a channel. It uses the same
         * nested when shape and the same unsupported channels as resolveHeaderResId, and Mx.Otc
         * throws with a "don't use notes" message. Mx.Bank and Ph.Coins give three notes. Oxxo,
         * Cebuana, MLhuiller, Paynet and EcPay.SevenEleven give two, and Mx.BankTransfer gives an
         * empty list. Every other supported channel gives one. paymentDetails is read only for
         * Ph.Cliqq.SevenEleven. Paynet matches its whole subtree, so all four stores get the same
         * two notes.
         */
        fun resolveRememberNotes(
            paymentChannelType: PaymentChannelType,
            paymentDetails: PaymentDetails,
        ) = when (paymentChannelType) {
            is PaymentChannelType.Ke -> when (paymentChannelType) {
                is PaymentChannelType.Ke.Paybill -> listOf(R.string.repayment_instruction_ke_paybill_remember_text)
                is PaymentChannelType.Ke.Bank -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.LipaMpesa -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.MpesaXpress -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )

                is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException(
                    "$paymentChannelType is not supported",
                )
            }

            is PaymentChannelType.Ph -> when (paymentChannelType) {
                is PaymentChannelType.Ph.Coins -> listOf(
                    R.string.repayment_instruction_ph_coins_remember_text_1,
                    R.string.repayment_instruction_ph_coins_remember_text_2,
                    R.string.repayment_instruction_ph_coins_remember_text_3,
                )

                is PaymentChannelType.Ph.Cliqq.SevenEleven -> when (paymentDetails) {
                    is PaymentDetails.Ph.Cliqq.SevenEleven -> if (paymentDetails.hasBarcode) {
                        // A Cliqq 7-Eleven payment whose hasBarcode is true gets the
                        // barcode-specific note in place of the plain one.
                        listOf(R.string.repayment_instruction_ph_cliqq_seven_eleven_remember_barcode_text_1)
                    } else {
                        // Without a barcode, or when the details are of another type (next
                        // branch), the plain Cliqq note is used, so only a barcode switches the
                        // text.
                        listOf(R.string.repayment_instruction_ph_cliqq_seven_eleven_remember_text_1)
                    }

                    else -> listOf(R.string.repayment_instruction_ph_cliqq_seven_eleven_remember_text_1)
                }

                is PaymentChannelType.Ph.GCash -> listOf(R.string.repayment_instruction_ph_gcash_seven_eleven_remember_text_1)
                is PaymentChannelType.Ph.BankTransfer,
                is PaymentChannelType.Ph.SevenEleven,
                is PaymentChannelType.Ph.EON.SevenEleven,
                is PaymentChannelType.Ph.EON.UnionBank,
                is PaymentChannelType.Ph.EWallet,
                is PaymentChannelType.Ph.QrCode,
                is PaymentChannelType.Ph.BankTransferDirectDebit,
                is PaymentChannelType.Ph.EWalletDirectDebit,
                -> throw UnsupportedOperationException("$paymentChannelType is not supported")

                is PaymentChannelType.Ph.PayMaya.SevenEleven -> listOf(R.string.repayment_instruction_ph_paymaya_seven_eleven_remember_text_1)
                is PaymentChannelType.Ph.CebuanaLhuiller -> listOf(
                    R.string.repayment_instruction_ph_cebuana_remember_text_1,
                    R.string.repayment_instruction_ph_cebuana_remember_text_2,
                )

                is PaymentChannelType.Ph.MLhuiller -> listOf(
                    R.string.repayment_instruction_ph_mlhuiller_remember_text_1,
                    R.string.repayment_instruction_ph_mlhuiller_remember_text_2,
                )

                is PaymentChannelType.Ph.EcPay -> when (paymentChannelType) {
                    is PaymentChannelType.Ph.EcPay.EcPayment -> listOf(R.string.repayment_instruction_ph_ecpay_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.BpiQuickPay -> listOf(R.string.repayment_instruction_ph_ecpay_bpi_quick_pay_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.Lazada -> listOf(R.string.repayment_instruction_ph_ecpay_lazada_pay_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.ShopeePay -> listOf(R.string.repayment_instruction_ph_ecpay_shopee_pay_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> listOf(R.string.repayment_instruction_ph_ecpay_palawan_pawnshop_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.PalawanPay -> listOf(R.string.repayment_instruction_ph_ecpay_palawan_pay_remember_text_1)
                    is PaymentChannelType.Ph.EcPay.SevenEleven -> listOf(
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_remember_text_1,
                        R.string.repayment_instruction_ph_ecpay_seven_eleven_remember_text_2,
                    )
                }
            }

            is PaymentChannelType.Mx -> when (paymentChannelType) {
                is PaymentChannelType.Mx.Oxxo -> listOf(
                    R.string.repayment_instruction_mx_oxxo_remember_text_1,
                    R.string.repayment_instruction_mx_oxxo_remember_text_2,
                )

                is PaymentChannelType.Mx.Bank -> listOf(
                    R.string.repayment_instruction_mx_bank_remember_text_1,
                    R.string.repayment_instruction_mx_bank_remember_text_2,
                    R.string.repayment_instruction_mx_bank_remember_text_3,
                )

                is PaymentChannelType.Mx.Transfer -> listOf(R.string.repayment_instruction_mx_transfer_remember_text_1)
                is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$paymentChannelType don't use notes")
                is PaymentChannelType.Mx.BankTransfer -> listOf()
                is PaymentChannelType.Mx.Paynet -> listOf(
                    R.string.repayment_instruction_mx_paynet_remember_text_1,
                    R.string.repayment_instruction_mx_paynet_remember_text_2,
                )
            }

            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException(
                "$paymentChannelType is not supported",
            )
        }
    }
}
