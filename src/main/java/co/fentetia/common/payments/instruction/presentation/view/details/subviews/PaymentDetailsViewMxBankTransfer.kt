/*
 * Shows the CLABE number from PaymentDetails.Mx.BankTransfer and makes the copy control pass that
 * number to actionCopy; the details are bound once, during construction.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import databinding.PaymentDetailsMxBankTransferBinding
import viewext.doOnClick

@SuppressLint("ViewConstructor")
class PaymentDetailsViewMxBankTransfer(
  context: Context,
  paymentDetails: PaymentDetails.Mx.BankTransfer,
  val actionCopy: (String) -> Unit
) : ConstraintLayout(context, null) {

  private val binding = PaymentDetailsMxBankTransferBinding.inflate(LayoutInflater.from(context), this)

  /**
   * This block must stay after the binding declaration: Kotlin runs initializers in order, so
   * binding would otherwise still be unset here.
   */
  init {
    setPaymentDetails(paymentDetails)
  }

  private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.BankTransfer) {
    with(paymentDetails) {
      binding.clabeNumber.text = clabeNumber
      binding.controlNumberCopy.doOnClick { actionCopy.invoke(clabeNumber) }
    }
  }
}
