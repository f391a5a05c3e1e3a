/*
 * Turns each navigation request into an Android Intent, using each target screen's own intent
 * builder, and starts it from the held Activity. The openLocOffers override replaces the interface
 * default: it goes to LocSelectDateActivity with only the largest offer by loanAmount and no
 * amount list. It never calls navigateToTermsSelectDate, so a subclass that overrides that method
 * leaves this route unchanged. An empty offers list makes maxBy throw NoSuchElementException
 * before any screen starts.
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateActivity
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment.InstallmentLoansReviewPaymentActivity
import java.util.ArrayList
import kyc.KycIntentProvider

/**
 * Open, so a subclass can change how the select-date screen is launched and keep the other routes.
 */
open class LoanAcceptanceNavigatorImpl(
    val activity: Activity
) : LoanAcceptanceNavigator {

    /**
     * offer, list and id may each be null and reach newIntent unchanged.
     */
    override fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, id:Int?) {
        activity.startActivity(
            LoanTermsSelectDateActivity.newIntent(activity, offer, list, loanTermsParams,id)
        )
    }

    /** The line-of-credit offers open on the line-of-credit date screen, with the largest offer. */
    override fun openLocOffers(loanTermsParams: LoanTermsParams, offers: List<LoanOffer>) = activity.startActivity(
        LocSelectDateActivity.createIntent(activity, offers.maxBy { it.loanAmount }, loanTermsParams)
    )

    /**
     * The builder takes the term first and the params last, the reverse of this method's parameter
     * order.
     */
    override fun openNext(termsParams: LoanTermsParams, selectedTerm: LoanTerm, kycInfo: KycInfo?) =
        activity.startActivity(InstallmentLoansLoanReviewActivity.newIntent(activity, selectedTerm, kycInfo, termsParams))

    /**
     * Same argument order as the review route, but built through the payment screen's build
     * method.
     */
    override fun openTermSummary(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams) =
        activity.startActivity(InstallmentLoansReviewPaymentActivity.build(activity, loanTerm, kycInfo, loanTermsParams))

    /**
     * The intent comes wholly from kycIntentProvider, so this class does not choose which screen
     * opens.
     */
    override fun navigateToKyc(kycIntentProvider: KycIntentProvider, kycInfo: KycInfo) =
        activity.startActivity(kycIntentProvider.kycIntent(activity, kycInfo))
}
