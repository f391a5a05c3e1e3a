/*
 * Defines the view-presenter contract for the line-of-credit repayment card. The presenter pushes
 * state to the View through one-way setter and visibility commands, and the View reports user
 * actions and lifecycle calls back. The View holds no decision logic: the presenter picks the
 * day-based layout and the order in which these setters are called.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

class LocRepaymentCardContract {

    /**
     * Combines the MVP, progress and error-display roles; the override members only redeclare
     * functions inherited from those base interfaces.
     */
    interface View : MvpView, ProgressView, ErrorDisplayer, ProgressIndicator {

        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)

        /**
         * Called together with setGovtTaxForLatefee, and only when the country UI model turns on
         * the excise-tax text.
         */
        fun setGovtTaxForServiceRate(amount: Money, moneyFormat: MoneyAmountFormatPattern)

        /**
         * Receives a whole-number percentage computed by the presenter, for example 14 of 30 days
         * gives 46, or 47 when today is the target day.
         */
        fun updateProgress(progress: Int)

        fun setWhiteColorAtUpperLayout()

        fun setVisibilityOfPayTodayAboveMakePaymentButton(isVisible: Boolean)

        fun setGovtTaxForLatefee(amount: Money, moneyFormat: MoneyAmountFormatPattern)

        fun showWaiverOffer()

        fun hideSelectedDate()

        fun setOrangeProgressBar()

        fun updateUiIfUserIsOnMaximumDueDayOrGracePeriod(locRepaymentCardUiModel: LocRepaymentCardUiModel)

        fun setTotalInterest(locRepaymentCardUiModel: LocRepaymentCardUiModel)

        fun setPrimaryColorForAmount()

        fun showWaiverUI()

        override fun showProgressIndicator()

        fun updateLoanTerms(locRepaymentCardUiModel: LocRepaymentCardUiModel)

        fun setVisibilityOfLateFeeComponents(isVisible: Boolean)

        fun setVisibilityOfGovtTaxText(isVisible: Boolean)

        fun updateUiIfUserIsPastMaximumDueDay()

        fun updateUiIfUserOnOrBeforeTargetRepaymentDay()

        fun hideCardContent()

        fun setLightSelectedDateImage()

        fun setAmountDueText(amountDueTextResId: Int)

        fun setWidthAsMatchParentForMakePaymentButton()

        fun setVisibilityOfBorrowAgainText(isVisible: Boolean)

        override fun hideError()

        override fun showError(error: ActionableError, retryAction: () -> Unit)

        /**
         * The bias is the target day divided by the maximum days, so 14 of 30 gives about 0.47.
         */
        fun updatePositionOfAmountOnSelectedDate(horizontalBias: Float)

        fun showCardContent()

        override fun dismissProgressIndicator()

        fun setVisibilityOfPayTodayBelowMakePaymentButtonGroup(isVisible: Boolean)

        fun setVisibilityOfProgressBar(isVisible: Boolean)
    }

    interface Presenter {

        /**
         * Typed as the base MvpView rather than the View above; a presenter may narrow it to that View.
         */
        val view: MvpView

        fun onMakePaymentClicked()

        /**
         * Loads card data and redraws the card; it is also the retry action for network errors.
         */
        fun onUpdate()

        /**
         * Stops listening for external payment navigation requests until the next successful load.
         */
        fun onPause()

        fun onWaiverOfferedClicked()
    }
}
