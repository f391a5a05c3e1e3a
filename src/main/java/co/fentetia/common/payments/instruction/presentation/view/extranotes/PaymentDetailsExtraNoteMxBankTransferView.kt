/*
 * Shows the extra note for a PaymentDetails.Mx.BankTransfer as a ConstraintLayout built in code.
 * The constructor inflates the layout binding into this view. Init then writes five labels, each
 * from a format string and one field of the transfer. Nothing changes the text later, so different
 * details need a new view.
 */
package co.fentetia.common.payments.instruction.presentation.view.extranotes

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsExtraNoteMxBankTransferViewBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import mx.com.tala.R

/**
 * Lint expects the standard (Context, AttributeSet) constructors, but this view needs a transfer
 * object, so it can only be created in code.
 */
@SuppressLint("ViewConstructor")
class PaymentDetailsExtraNoteMxBankTransferView(
    activity: Activity,
    transfer: PaymentDetails.Mx.BankTransfer
) : ConstraintLayout(activity, null) {

    /**
     * This must stay declared before init. Kotlin runs initializers in order, so moving it lower
     * would leave binding unset when setPaymentDetails runs.
     */
    private val binding: PaymentDetailsExtraNoteMxBankTransferViewBinding = PaymentDetailsExtraNoteMxBankTransferViewBinding.inflate(LayoutInflater.from(activity), this, true)


    init {
        setPaymentDetails(transfer)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.BankTransfer) {
        binding.extraNoteClabeNumber.text = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_clabe_number, paymentDetails.clabeNumber)
        binding.extraNoteProviderName.text = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_provider_name, paymentDetails.providerDetails)
        binding.extraNoteAccountType.text = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_account_type, paymentDetails.accountTypeDetails)
        binding.extraNoteRecipientBankName.text = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_recipient_bank_name, paymentDetails.provider.name)
        binding.extraNotePaymentComment.text = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_payment_comment, paymentDetails.paymentComment)
    }
}
