/*
 * Shows a bank CLABE number with a copy control. The layout is inflated directly into this view,
 * bound, and filled once in the constructor, and taps are forwarded to the caller's actionCopy.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxBankBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.clipboard.setClickDispatcher
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewMxBankStp(
    activity: Activity,
    bank: PaymentDetails.Mx.Bank,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null) {

    /**
     * Assigned in init right after inflation. It must be set before setPaymentDetails runs, which
     * is why both steps sit in the same block in that order.
     */
    private val binding: PaymentDetailsViewMxBankBinding

    init {
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_mx_bank, this)
        binding = PaymentDetailsViewMxBankBinding.bind(this)
        setPaymentDetails(bank)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Bank) {
        with(binding) {
            clabeNumberText.text = paymentDetails.clabeNumber
            controlNumberCopy.setClickDispatcher { actionCopy(paymentDetails.clabeNumber) }
        }
    }
}
