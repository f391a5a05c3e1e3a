package co.fentetia.loan.ui.acceptance.loc.review

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiModel

/** What the line-of-credit terms review's presenter shows on its screen. */
interface LocLoanTermsReviewView : MvpView {
    fun showLoanTerms(
        loanAmountFormatted: String,
        loanPeriod: String,
        interestRateFormatted: Double,
        serviceFeeFormatted: String,
        totalRepaymentAmountFormatted: String,
        uiModel: LocLoanTermsReviewUiModel,
    )

    fun setAcceptEnabled(enable: Boolean)

    fun setTermsChecked(accepted: Boolean)

    fun showLoanDetails(expanded: Boolean)

    fun showFeedback(visible: Boolean)

    fun showPartnershipFees(visible: Boolean, fees: List<TermFeeItem>?)

    fun showMonthlyInterestRate(visible: Boolean)

    fun showCashOutInText(visible: Boolean)

    fun showDailyServiceRate(dailyServiceRate: Double, amountFormatted: String, uiModel: LocLoanTermsReviewUiModel)

    fun showEffectiveInterestRate(effectiveInterestRate: Double, uiModel: LocLoanTermsReviewUiModel)

    fun showLateFee(lateFee: String, lateFeeDate: Int, uiModel: LocLoanTermsReviewUiModel)

    fun showProcessingFee(amountFormatted: String, uiModel: LocLoanTermsReviewUiModel)

    fun showMayaTermsAndConditions(shouldShow: Boolean, termsAndConditionsText: Int)

    fun showGovernmentExciseTax(governmentExciseTaxAmount: Money, moneyFormat: MoneyAmountFormatPattern, governmentExciseTaxRate: Double)

    fun showRewardDiscount(promoAmount: Money, moneyFormat: MoneyAmountFormatPattern)

    fun finish()
}
