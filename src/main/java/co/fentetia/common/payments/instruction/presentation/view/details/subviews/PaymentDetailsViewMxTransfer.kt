/*
 * Builds a payment-details view for a bank transfer. It inflates its layout into itself, verifies
 * that four child views exist and keeps the CLABE number text and copy button in a binding. It
 * then shows the CLABE number and makes the copy button pass that number to actionCopy.
 * Construction throws if any required view is absent, so the layout and these ids must stay in
 * step.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxBankBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.clipboard.setClickDispatcher
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewMxTransfer(
    activity: Activity,
    transfer: PaymentDetails.Mx.Transfer,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null) {

    private val binding: PaymentDetailsViewMxBankBinding

    init {
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_mx_transfer, this, true)
        // Looks up the required child views and fails with the id of the first missing one.
        binding = run {
            // The title and data_to_pay views are only checked for presence; just clabeNumberText
            // and controlNumberCopy are stored. If clabe_number_title is missing, missingId
            // already holds it when the throw is reached.
            var missingId = R.id.clabe_number_text
            val clabeNumberText: TextView? = findViewById(R.id.clabe_number_text)
            if (clabeNumberText != null) {
                missingId = R.id.clabe_number_title
                if (findViewById<TextView>(R.id.clabe_number_title) != null) {
                    missingId = R.id.control_number_copy
                    val controlNumberCopy: ImageButton? = findViewById(R.id.control_number_copy)
                    if (controlNumberCopy != null) {
                        missingId = R.id.data_to_pay
                        if (findViewById<TextView>(R.id.data_to_pay) != null) {
                            return@run PaymentDetailsViewMxBankBinding(
                                this,
                                clabeNumberText,
                                controlNumberCopy,
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Called after binding is assigned because it writes through it.
        setPaymentDetails(transfer)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Transfer) {
        binding.clabeNumberText.text = paymentDetails.clabeNumber
        // The handler captures the same clabeNumber set as text on the line above, so the copied
        // value matches what is shown.
        binding.controlNumberCopy.setClickDispatcher {
            actionCopy.invoke(paymentDetails.clabeNumber)
        }
    }
}
