package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.view.extension.setVisible
import kotlin.jvm.internal.FunctionReferenceImpl

class LoanAgreementVisibilityReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        PaymentAmountActivity::class.java,
        "showOrHideLoanAgreement",
        "showOrHideLoanAgreement(Z)V",
        0
    ), (Boolean) -> Unit {
  /**
   * The agreement layout and its divider always change together, so the divider never shows on its
   * own.
   */
  override fun invoke(visible: Boolean) {
    val container = (this.receiver as PaymentAmountActivity)
    container.binding.layoutLoanAgreement.setVisible(visible)
    container.binding.dividerLoanAgreement.setVisible(visible)
  }
}
