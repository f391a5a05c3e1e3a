/*
 * Builds a payment-details view for a Coins payment that shows a title and description from the
 * payment data and exposes its action button through ViewWithActionButton; it sets no listener on
 * that button itself.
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
internal class PaymentDetailsViewPhCoins(
    activity: Activity,
    coins: PaymentDetails.Ph.Coins,
) :
    ConstraintLayout(activity, null), ViewWithActionButton {

    /**
     * Property initializers run before the init block below, so binding exists when
     * setPaymentDetails uses it.
     */
    private val binding: PaymentDetailsViewOpenSmsInboxViewBinding =
        PaymentDetailsViewOpenSmsInboxViewBinding.inflate(LayoutInflater.from(activity), this)

    override val actionButton: Button
        get() = binding.actionButton

    init {
        setPaymentDetails(coins)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Ph.Coins) {
        binding.fieldTitle.text = paymentDetails.title
        binding.fieldDescription.text = paymentDetails.description
    }
}
