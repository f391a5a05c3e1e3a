/*
 * Declares the navigation actions the LocTierOne card can trigger. Each action takes the amounts,
 * flags or destination type needed to build the next screen, so callers depend on this interface
 * rather than on how screens are started.
 */
package co.fentetia.legacy.cards.loctierone.presentation.navigation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType

interface LocTierOneNavigator {
    fun launchContainerGraduationDialog(amountOffered: Money)
    fun launchContainerOfferDialog(
        loanTypeId: Int,
        isInitialLoan: Boolean,
        loanAmount: Money,
        isHideLadderTest: Boolean,
    )
    fun launchContainerRepaymentDialog(loanAmount: Money)
    /**
     * With no arguments, amountOffered and kycInfo are null and cardType is a fixed card name.
     */
    fun launchCreditTrackerFragment(
        amountOffered: Money? = null,
        kycInfo: KycInfo? = null,
        cardType: String = "CreditBuilderMilestoneTrackerCard"
    )
    fun navigateToReviewTermsFragment(reviewLoanTermsFragmentType: LocTierOneFragmentType.ReviewLoanTermsFragmentType)
}
