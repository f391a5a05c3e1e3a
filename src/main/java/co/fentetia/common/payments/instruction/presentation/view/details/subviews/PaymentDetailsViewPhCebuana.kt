/*
 * Builds a payment-details view for a Cebuana Lhuiller payment that shows a control number and a
 * button that copies it. Its layout is inflated into the view itself and three child views are
 * verified; the view throws at construction if one is absent. The control number text and copy
 * button are then filled from the payment data.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewPhCebuanaBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.clipboard.setClickDispatcher
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewPhCebuana(
    activity: Activity,
    lhuiller: PaymentDetails.Ph.CebuanaLhuiller,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null) {

    private val binding: PaymentDetailsViewPhCebuanaBinding

    init {
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_ph_cebuana, this, true)
        // Looks up the required child views and fails with the id of the first missing one.
        binding = run {
            // Only control_number_title is checked without being kept; the binding holds the copy
            // button and the number text. With the first two found and the title missing, the
            // exception names R.id.control_number_title.
            var missingId = R.id.control_number_copy
            val controlNumberCopy: ImageButton? = findViewById(R.id.control_number_copy)
            if (controlNumberCopy != null) {
                missingId = R.id.control_number_text
                val controlNumberText: TextView? = findViewById(R.id.control_number_text)
                if (controlNumberText != null) {
                    missingId = R.id.control_number_title
                    if (findViewById<TextView>(R.id.control_number_title) != null) {
                        return@run PaymentDetailsViewPhCebuanaBinding(
                            this,
                            controlNumberCopy,
                            controlNumberText,
                        )
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        setPaymentDetails(lhuiller)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Ph.CebuanaLhuiller) {
        binding.controlNumberText.text = paymentDetails.controlNumber
        // The click passes the raw controlNumber to actionCopy; the copying itself is left to the
        // caller.
        binding.controlNumberCopy.setClickDispatcher {
            actionCopy.invoke(paymentDetails.controlNumber)
        }
    }
}
