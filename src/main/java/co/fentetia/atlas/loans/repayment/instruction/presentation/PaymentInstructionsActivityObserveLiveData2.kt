package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import co.fentetia.atlas.loans.repayment.R
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentInstructionsBinding
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.cashin.instruction.presentation.factory.amount.DisplayAmountFactory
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
import co.fentetia.view.extension.setTextOrHide

/**
 * Renders one PaymentDetailsWithType emission into the payment instructions screen: the note,
 * header, amount, hint, details card and extra notes. It can run again for each new value, so
 * every step overwrites what the previous value left. Channels with no layout throw
 * UnsupportedOperationException, and each cast assumes paymentDetails is the subtype that matches
 * paymentChannelType; a mismatch throws ClassCastException.
 */
internal class PaymentInstructionsActivityObserveLiveData2(private val activity: PaymentInstructionsActivity) :
    Function1<PaymentInstructionsViewModel.PaymentDetailsWithType, Unit> {

    override fun invoke(detailsWithType: PaymentInstructionsViewModel.PaymentDetailsWithType) {

        val selectedAmount = detailsWithType.selectedAmount
        val paymentChannelType = detailsWithType.paymentChannelType
        val paymentDetails = detailsWithType.paymentDetails

        val binding: ActivityPaymentInstructionsBinding = activity.binding
        val context: Context = activity.paymentDetailsResourcesFactory.activity

        val paymentChannelTypeHeader = PaymentDetailsResourcesFactory.resolveHeaderResId(paymentChannelType)

        // Branch order matters: Ph.SevenEleven must stay above the generic Ph branch or it would
        // get a header instead of throwing. Ke.Paybill fills the paybill number into the header
        // string, and Mx yields an empty string so the note below is hidden.
        val header = when (paymentChannelType) {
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

        // Only the empty case touches visibility; a non-empty header only sets the text.
        when (header.isEmpty()) {
            true -> binding.note.isVisible = false
            false -> binding.note.text = header
        }

        // Only Mx channels get a header title. Every other channel passes an empty string here.
        binding.header.setTextOrHide(
            PaymentDetailsResourcesFactory.resolveHeaderResId(paymentChannelType)
                .takeIf { paymentChannelType is PaymentChannelType.Mx }
                ?.let { activity.paymentDetailsResourcesFactory.activity.getString(it) }
                ?: ""
        )

        val displayAmountFactory = DisplayAmountFactory(activity.displayPaymentAmountFactory)
        binding.paymentDetailsCard.setAmount(displayAmountFactory.getDisplayAmount(paymentDetails, paymentChannelType))
        binding.paymentDetailsCard.setAmountHint(displayAmountFactory.amountHintOrNull(paymentDetails, paymentChannelType))

        val resourcesFactory = activity.paymentDetailsResourcesFactory
        // One presenter is shared by whichever details view is built below.
        val presenter = DisplayPaymentDetailsCopy(activity.viewModel)
        val detailsActivity: Activity = resourcesFactory.activity

        // The trailing integers are the channel logo drawable resource ids
        val paymentDetailsView: ConstraintLayout = when (paymentChannelType) {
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

        // The action receives selectedAmount, not the fee-inclusive amount shown on the card.
        binding.paymentDetailsCard.setPaymentDetailsView(
            paymentDetailsView,
            DisplayPaymentDetailsSelect(
                activity = activity,
                selectedAmount = selectedAmount,
                paymentChannelType = paymentChannelType,
                paymentDetails = paymentDetails
            )
        )

        val extraNotesContainer: LinearLayout = binding.extraNotes
        with(extraNotesContainer) {
            val extraNoteActivity: Activity = activity.paymentDetailsResourcesFactory.activity
            // Only Ph Coins, Ph Cebuana, Mx Bank and Mx BankTransfer have an extra note. Every
            // other supported channel returns null, which hides the container.
            val extraNoteView: ConstraintLayout? = when (paymentChannelType) {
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
            when (extraNoteView != null) {
                true -> {
                    // Clearing first keeps a single note when a new value arrives; otherwise notes
                    // from earlier values would stack up.
                    removeAllViews()
                    // Visibility is restored here because an earlier value with no note may have
                    // left the container gone.
                    isVisible = true
                    addView(extraNoteView)
                }

                // Hiding leaves any previous child in place. It stays out of sight until the next
                // non-null note replaces it.
                false -> isGone = true
            }
        }
    }
}
