/*
 * Opens the select-term and loan-information screens from the injected activity. The chosen data
 * travels as intent extras under string keys, and each target activity must read them back under
 * the same keys.
 */
package co.fentetia.atlas.loans.offer.common.data

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Names the bound type explicitly and binds this class as LoanOfferNavigator in the activity
 * scope.
 */
@ContributesBinding(
  boundType = LoanOfferNavigator::class,
  scope = ActivityScope::class
)
class LoanOfferNavigatorImpl @Inject constructor(private val activity: Activity) : LoanOfferNavigator {

  override fun launchSelectLoanTermScreen(loanTerms: List<LoanTerm>, loanApplicationId: Long) {
    Intent(activity, SelectTermActivity::class.java).apply {
      // The loanTerms list must really be an ArrayList, or this cast throws ClassCastException; as
      // an ArrayList it goes in through the Serializable extra overload.
      putExtra("KEY_LOAN_TERMS", loanTerms as ArrayList<LoanTerm>)
      // Both screens receive the application id under the same key.
      putExtra("KEY_LOAN_ID", loanApplicationId)
    }.let {
      activity.startActivity(it)
    }
  }

  override fun launchLoanInformationScreen(selectedLoanTerm: LoanTerm, loanApplicationId: Long, selectedAmount: Money) {
    Intent(activity, LoanInformationActivity::class.java).apply {
      // The intent carries only the term and the application id; the selectedAmount argument is
      // not added.
      putExtra("KEY_SELECTED_LOAN_TERM", selectedLoanTerm)
      putExtra("KEY_LOAN_ID", loanApplicationId)
    }.let {
      activity.startActivity(it)
    }
  }

}
