package di

import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateActivity
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewActivity
import androidx.fragment.app.FragmentActivity
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalActivity
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet
import co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues.LocChangeDateBottomSheet
import co.fentetia.loan.ui.acceptance.loc.reviewexperiment.LocLoanTermsReviewExperimentActivity
import co.fentetia.loan.ui.acceptance.loc.loanterm.experiment.LocSelectDateExperimentActivity

/**
 * The graph of the line-of-credit offer's screens (the approval of the offers, the limit sheet, the date, the terms review, their experiment forms and the change-date sheet).
 * The screens reach it through [DiHolder], which asks the app graph's [Provider] for it.
 */
interface LocAcceptanceComponent {
    fun inject(activity: LocOfferApprovalActivity)

    fun inject(sheet: LocTalaLimitBottomSheet)

    fun inject(activity: LocSelectDateActivity)

    fun inject(activity: LocLoanTermsReviewActivity)

    fun inject(sheet: LocChangeDateBottomSheet)

    fun inject(activity: LocLoanTermsReviewExperimentActivity)

    fun inject(activity: LocSelectDateExperimentActivity)

    interface Factory {
        fun create(activity: FragmentActivity): LocAcceptanceComponent
    }

    interface Provider {
        fun locAcceptanceComponentFactory(): Factory
    }
}
