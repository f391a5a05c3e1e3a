/*
 * Builds a payment-details view for an M Lhuiller payment using the same layout as the Coins view.
 * The title and description come from the payment data, and the action button is exposed through
 * ViewWithActionButton with no listener attached here.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewOpenSmsInboxViewBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewPhMLhuiller(
    activity: Activity,
    lhuiller: PaymentDetails.Ph.MLhuiller,
) :
    ConstraintLayout(activity, null), ViewWithActionButton {

    /**
     * Declared before init so it is inflated by the time setPaymentDetails runs there.
     */
    private val binding: PaymentDetailsViewOpenSmsInboxViewBinding =
        PaymentDetailsViewOpenSmsInboxViewBinding.inflate(LayoutInflater.from(activity), this)

    override val actionButton: Button
        get() = binding.actionButton

    init {
        setPaymentDetails(lhuiller)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Ph.MLhuiller) {
        binding.fieldTitle.text = paymentDetails.title
        binding.fieldDescription.text = paymentDetails.description
    }
}
