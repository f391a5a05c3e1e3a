/*
 * Implements the navigator by starting a new activity from the injected Activity for each action.
 * The three dialog actions wrap their arguments in a LocTierOneDialogType variant and hand it to
 * LocTierOneDialogActivity.createIntent. The tracker and review-terms actions pass a
 * LocTierOneFragmentType to LocTierOneMainActivity.createIntent instead. No state is kept besides
 * the activity, so the calls can be made in any order.
 */
package co.fentetia.legacy.cards.loctierone.presentation.navigation

import android.app.Activity

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loctierone.presentation.LocTierOneDialogActivity
import co.fentetia.loctierone.presentation.LocTierOneMainActivity
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType

import javax.inject.Inject

/**
 * The injected activity both supplies the Context for each intent and starts it, so every screen
 * opens on top of the activity this navigator was built with.
 */
class LocTierOneNavigatorImpl @Inject constructor(private val activity: Activity) : LocTierOneNavigator {

    override fun launchContainerGraduationDialog(amountOffered: Money) {
        activity.startActivity(
            LocTierOneDialogActivity.createIntent(
                activity,
                LocTierOneDialogType.GraduationDialog(amountOffered),
            ),
        )
    }

    override fun launchContainerOfferDialog(
        loanTypeId: Int,
        isInitialLoan: Boolean,
        loanAmount: Money,
        isHideLadderTest: Boolean,
    ) {
        activity.startActivity(
            LocTierOneDialogActivity.createIntent(
                activity,
                LocTierOneDialogType.OfferDialog(loanTypeId, isInitialLoan, loanAmount, isHideLadderTest),
            ),
        )
    }

    override fun launchContainerRepaymentDialog(loanAmount: Money) {
        activity.startActivity(
            LocTierOneDialogActivity.createIntent(
                activity,
                LocTierOneDialogType.RepaymentDialog(loanAmount),
            ),
        )
    }

    /**
     * The defaults come from the interface, and all three values, nulls included, are passed
     * unchanged into CreditBuilderTrackerHostType.
     */
    override fun launchCreditTrackerFragment(
        amountOffered: Money?,
        kycInfo: KycInfo?,
        cardType: String,
    ) {
        activity.startActivity(
            LocTierOneMainActivity.createIntent(
                activity,
                LocTierOneFragmentType.CreditBuilderTrackerHostType(amountOffered, kycInfo, cardType),
            ),
        )
    }

    override fun navigateToReviewTermsFragment(reviewLoanTermsFragmentType: LocTierOneFragmentType.ReviewLoanTermsFragmentType) {
        activity.startActivity(
                LocTierOneMainActivity.createIntent(activity, reviewLoanTermsFragmentType)
        )
    }
}
