/*
 * Shows the CLABE number from PaymentDetails.Mx.Bank and makes the copy control pass that number
 * to actionCopy; the details are set once, at construction.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import databinding.PaymentDetailsMxBankBinding
import viewext.doOnClick

/**
 * Lint is silenced because the view has no (Context, AttributeSet) constructor, so create it in
 * code rather than from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentDetailsViewMxBank(
  context: Context,
  paymentDetails: PaymentDetails.Mx.Bank,
  val actionCopy: (String) -> Unit,
) : ConstraintLayout(context, null) {
  private val binding = PaymentDetailsMxBankBinding.inflate(LayoutInflater.from(context), this)

  init {
    setPaymentDetails(paymentDetails)
  }

  private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Bank) {
    with(paymentDetails) {
      binding.clabeNumber.text = clabeNumber
      binding.controlNumberCopy.doOnClick { actionCopy.invoke(clabeNumber) }
    }
  }
}
