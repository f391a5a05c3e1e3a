/*
 * Shows a bank transfer's CLABE number from the transfer layout and hands it to actionCopy when
 * the copy control is tapped. Everything is set once in the constructor.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxBankTransferStpBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.clipboard.setClickDispatcher
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewMxBankTransferStp(
    activity: Activity,
    transfer: PaymentDetails.Mx.BankTransfer,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null) {

    private val binding: PaymentDetailsViewMxBankTransferStpBinding

    /**
     * Inflation must come first: bind(this) looks up the layout's child views under this view, and
     * setPaymentDetails then writes to them.
     */
    init {
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_mx_bank_transfer_stp, this)
        binding = PaymentDetailsViewMxBankTransferStpBinding.bind(this)
        setPaymentDetails(transfer)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.BankTransfer) {
        with(binding) {
            clabeNumberText.text = paymentDetails.clabeNumber
            // What copying does is left to the caller's lambda.
            controlNumberCopy.setClickDispatcher { actionCopy(paymentDetails.clabeNumber) }
        }
    }
}
