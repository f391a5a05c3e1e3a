/*
 * Shows a paybill's account number and recipient in an inflated layout, and exposes that layout's
 * button so the caller can attach its own action.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewKePaybillBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

/**
 * There is no (Context, AttributeSet) constructor, so this view can only be built in code from an
 * Activity and a paybill.
 */
@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewKePaybill(
    activity: Activity,
    paybill: PaymentDetails.Ke.Paybill,
) : ConstraintLayout(activity, null), ViewWithActionButton {

    /**
     * Declared before init so the layout is inflated into this view before setPaymentDetails
     * writes to it.
     */
    private val binding = PaymentDetailsViewKePaybillBinding.inflate(LayoutInflater.from(activity), this)

    init {
        setPaymentDetails(paybill)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Ke.Paybill) {
        with(binding) {
            accountView.text = paymentDetails.accountNumber
            recipientView.text = paymentDetails.paybill
        }
    }

    override val actionButton: Button
        get() = binding.actionButton
}
