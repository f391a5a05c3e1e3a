package locnavigation

import androidx.fragment.app.FragmentActivity
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewActivity
import co.fentetia.views.dialogue.CorrectDayDialog
import co.fentetia.views.dialogue.CorrectDayDialogModel
import mx.com.tala.R

/** The line-of-credit date screen's way on: the correct-day question over the screen, the review as the next screen. */
class LocNavigatorImpl(private val activity: FragmentActivity) : LocNavigator {
    override fun navigateAfterDismissal(onDismissed: () -> Unit) = CorrectDayDialog.show(
        activity.supportFragmentManager,
        "correct day",
        CorrectDayDialogModel(
            activity.getString(R.string.loc_select_date_correct_day_title),
            activity.getString(R.string.loc_select_date_correct_day_description),
        ),
        onDismissed,
    )

    override fun navigateToReview(data: LocLoanTermsReviewUiDataModel, kycInfo: KycInfo?, isMarketFeedback: Boolean) =
        activity.startActivity(LocLoanTermsReviewActivity.newIntent(activity, data, kycInfo, isMarketFeedback))
}
