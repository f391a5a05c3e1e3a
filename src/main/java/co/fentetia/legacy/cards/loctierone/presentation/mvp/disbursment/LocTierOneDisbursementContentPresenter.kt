package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.legacy.cards.loctierone.domain.model.DueStatus
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import co.fentetia.loctierone.presentation.analytics.DisbursementHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.format
import javax.inject.Inject

/**
 * The disbursement content's presenter (in no file; written from its factory, its contract and the repayment content's
 * presenter, which clears the offer dialog's flag): the offer dialog shows once, the expiration reads "today" or the date,
 * and claiming the loan opens the review of the offered amount's terms.
 */
class LocTierOneDisbursementContentPresenter @Inject constructor(
    private val contentView: LocTierOneDisbursementContentContract.View,
    private val locTierOneNavigator: LocTierOneNavigator,
    private val locTierOneShowDialogHelper: LocTierOneShowDialogHelper,
    private val analytics: DisbursementHomeCardAmplitudeAnalytics
) : LocTierOneDisbursementContentContract.Presenter {

    override var view: MvpView = contentView

    private lateinit var disbursementStatus: LocTierOneStatus.Disbursement

    private val expiresToday get() = disbursementStatus.dueStatus == DueStatus.DUE_TODAY

    override fun onStartWithData(disbursementStatus: LocTierOneStatus.Disbursement) {
        this.disbursementStatus = disbursementStatus
        with(disbursementStatus) {
            locTierOneShowDialogHelper.showDialogOnce(LocTierOneDialogType.OfferDialog::class.java.simpleName) {
                locTierOneNavigator.launchContainerOfferDialog(loanTypeId, isInitialLoan, loanAmountOffered, isHideLadderTest)
            }
        }
        if (expiresToday) {
            contentView.displayDueTodayExpirationText()
        } else {
            contentView.displayExpirationText(disbursementStatus.dueDate.format(DisplayFormat.SHORT_MONTH_SHORT_DAY))
        }
        analytics.logWithExpiry(expiresToday)
    }

    override fun onClaimLoanClicked() {
        analytics.exitWithExpiry(expiresToday)
        locTierOneNavigator.navigateToReviewTermsFragment(
            LocTierOneFragmentType.ReviewLoanTermsFragmentType(disbursementStatus.loanAmountOffered)
        )
    }
}
