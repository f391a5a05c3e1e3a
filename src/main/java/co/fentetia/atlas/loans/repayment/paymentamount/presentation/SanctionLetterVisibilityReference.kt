package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.view.extension.setVisible
import kotlin.jvm.internal.FunctionReferenceImpl

class SanctionLetterVisibilityReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        PaymentAmountActivity::class.java,
        "showOrHideSanctionLetter",
        "showOrHideSanctionLetter(Z)V",
        0
    ), (Boolean) -> Unit {
  /**
   * The sanction letter layout and its divider always change together. The receiver must be a
   * PaymentAmountActivity.
   */
  override fun invoke(visible: Boolean) {
    val container = (this.receiver as PaymentAmountActivity)
    container.binding.layoutSanctionLetter.setVisible(visible)
    container.binding.dividerSanctionLetter.setVisible(visible)
  }
}
