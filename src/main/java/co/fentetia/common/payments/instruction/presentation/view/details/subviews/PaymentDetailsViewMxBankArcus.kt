/*
 * Shows a bank CLABE number and lets the user copy it. One text field is filled at construction,
 * and taps on the copy control are forwarded to the caller's actionCopy, which decides what
 * copying does.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxBankBinding
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxNewClabeBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.clipboard.setClickDispatcher

@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewMxBankArcus(
    activity: Activity,
    bank: PaymentDetails.Mx.Bank,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null) {

    /**
     * Inflates the new CLABE layout into this view, then binds its root with the bank binding.
     * That layout must therefore contain the clabeNumberText and controlNumberCopy ids, or bind
     * fails.
     */
    private val binding =
        PaymentDetailsViewMxBankBinding.bind(
            PaymentDetailsViewMxNewClabeBinding.inflate(LayoutInflater.from(activity), this).root,
        )

    init {
        setPaymentDetails(bank)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Bank) {
        with(binding) {
            clabeNumberText.text = paymentDetails.clabeNumber
            // Each tap reads clabeNumber from the same bank object and passes it to actionCopy.
            controlNumberCopy.setClickDispatcher { actionCopy(paymentDetails.clabeNumber) }
        }
    }
}
