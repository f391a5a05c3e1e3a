/*
 * Opens the loan-decision-pending activity, which needs nothing but the Context.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity

object PendingLoanInfoScreen : ActivityScreen {
  override fun createIntent(context: Context) = LoanDecisionIsPendingActivity.newIntent(context)
}
