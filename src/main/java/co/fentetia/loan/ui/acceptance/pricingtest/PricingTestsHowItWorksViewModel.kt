/*
 * Sets the contract the how-it-works activity calls: a resume hook and primary, secondary and
 * close handlers. The finish event and back navigation come from the mixed-in interfaces. Only the
 * primary handler takes loan data.
 */
package co.fentetia.loan.ui.acceptance.pricingtest

import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import java.util.ArrayList

abstract class PricingTestsHowItWorksViewModel : ViewModel(),
    WithFinishEvent,
    WithBackNavigation {
    abstract fun onResume()

    abstract fun onPrimaryClicked(loanTermsParams: LoanTermsParams, optionalOffers: ArrayList<LoanOffer>)

    abstract fun onSecondaryClicked()

    abstract fun onCloseClicked()
}
