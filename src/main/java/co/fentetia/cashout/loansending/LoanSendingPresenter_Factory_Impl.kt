/*
 * Implements the screen's presenter factory: each fragment is passed to the delegate factory's
 * get, which builds a LoanSendingPresenter with that fragment as its assisted argument.
 */
package co.fentetia.cashout.loansending

import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashout.loansending.presentation.LoanSendingPresenterFactory

internal class LoanSendingPresenter_Factory_Impl(
  internal val delegateFactory: LoanSendingPresenter_Factory
) : LoanSendingPresenterFactory {

  override fun create(fragment: LoanSendingFragment): LoanSendingPresenter {
    return delegateFactory.get(fragment)
  }

  companion object
}
