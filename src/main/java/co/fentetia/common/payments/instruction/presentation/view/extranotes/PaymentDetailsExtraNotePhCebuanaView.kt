/*
 * Displays four fields of a PaymentDetails.Ph.CebuanaLhuiller in an inflated layout, set once
 * during construction.
 */
package co.fentetia.common.payments.instruction.presentation.view.extranotes

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsExtraNoteCebuanaViewBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

@SuppressLint("ViewConstructor")
class PaymentDetailsExtraNotePhCebuanaView(
    activity: Activity,
    lhuiller: PaymentDetails.Ph.CebuanaLhuiller
) : ConstraintLayout(activity, null) {

    /**
     * Must stay above init, since initializers run in order and setPaymentDetails reads binding.
     */
    private val binding: PaymentDetailsExtraNoteCebuanaViewBinding = PaymentDetailsExtraNoteCebuanaViewBinding.inflate(LayoutInflater.from(activity), this, true)

    init {
        setPaymentDetails(lhuiller)
    }


    private fun setPaymentDetails(paymentDetails: PaymentDetails.Ph.CebuanaLhuiller) {
        // Values go in unchanged, with no format string around them, so each label shows exactly
        // the field's text.
        binding.formText.text = paymentDetails.form
        binding.transactionTypeText.text = paymentDetails.transactionType
        binding.senderText.text = paymentDetails.sender
        binding.companyNameText.text = paymentDetails.companyName
    }
}
