/*
 * Turns each action on the how-it-works screen into navigation or a finishEvent call, plus
 * analytics. Resume logs a viewed event. The primary button opens the amount-selection screen with
 * the given offers and terms. Secondary and close both call l on finishEvent. All three buttons
 * log one shared clicked event name, and its click_cta_type property tells which button was
 * pressed.
 */
package co.fentetia.loan.ui.acceptance.pricingtest

import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.analytics.PricingTestAnalytics
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import java.util.ArrayList

class PricingTestsHowItWorksViewModelImpl(
    private val navigator: LoanAcceptanceNavigator,
    private val analytics: PricingTestAnalytics
) : PricingTestsHowItWorksViewModel() {

    /**
     * Used by both the secondary and close handlers; the activity observes it through
     * observeFinishEvent.
     */
    override val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun onResume() {
        analytics.trackEvent(event = "pricing_test_how_it_works_viewed")
    }

    override fun onPrimaryClicked(loanTermsParams: LoanTermsParams, optionalOffers: ArrayList<LoanOffer>) {
        // The activity is read from the concrete navigator class to start the amount screen, so
        // the injected navigator must be a LoanAcceptanceNavigatorImpl.
        val activity = (navigator as LoanAcceptanceNavigatorImpl).activity
        activity.startActivity(
            LoanTermsSelectAmountActivity.createIntent(activity, optionalOffers, loanTermsParams)
        )

        // The property is set on the event name before trackEvent is called for that same name.
        // The other two handlers repeat this with secondary and close.
        analytics.setEventProperty(
            event = "pricing_test_how_it_works_clicked",
            "click_cta_type",
            "primary"
        )
        analytics.trackEvent(event = "pricing_test_how_it_works_clicked")
    }

    override fun onSecondaryClicked() {
        finishEvent.l(null)

        analytics.setEventProperty(
            event = "pricing_test_how_it_works_clicked",
            "click_cta_type",
            "secondary"
        )
        analytics.trackEvent(event = "pricing_test_how_it_works_clicked")
    }

    override fun onCloseClicked() {
        finishEvent.l(null)

        analytics.setEventProperty(
            event = "pricing_test_how_it_works_clicked",
            "click_cta_type",
            "close"
        )
        analytics.trackEvent(event = "pricing_test_how_it_works_clicked")
    }
}
