/*
 * Renders the extra note for a PaymentDetails.Mx.Bank payment. The constructor inflates its
 * binding with attachToParent true, so the layout becomes this view's child. Init then fills five
 * labels once from the bank's fields.
 */
package co.fentetia.common.payments.instruction.presentation.view.extranotes

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsExtraNoteMxBankViewBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import mx.com.tala.R

/**
 * Suppressed because the view takes a bank object instead of an AttributeSet, so it cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentDetailsExtraNoteMxBankView(
    activity: Activity,
    bank: PaymentDetails.Mx.Bank
) : ConstraintLayout(activity, null) {

    private val binding: PaymentDetailsExtraNoteMxBankViewBinding = PaymentDetailsExtraNoteMxBankViewBinding.inflate(LayoutInflater.from(activity), this, true)


    init {
        setPaymentDetails(bank)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Bank) {
        // Each label is a format string with one argument. The recipient bank line uses
        // provider.name rather than a top-level field.
        binding.extraNoteClabeNumber.text = context.getString(R.string.repayment_instruction_mx_bank_extra_note_clabe_number, paymentDetails.clabeNumber)
        binding.extraNoteProviderName.text = context.getString(R.string.repayment_instruction_mx_bank_extra_note_provider_name, paymentDetails.providerDetails)
        binding.extraNoteAccountType.text = context.getString(R.string.repayment_instruction_mx_bank_extra_note_account_type, paymentDetails.accountTypeDetails)
        binding.extraNoteRecipientBankName.text = context.getString(R.string.repayment_instruction_mx_bank_extra_note_recipient_bank_name, paymentDetails.provider.name)
        binding.extraNotePaymentComment.text = context.getString(R.string.repayment_instruction_mx_bank_extra_note_payment_comment, paymentDetails.paymentComment)
    }
}
