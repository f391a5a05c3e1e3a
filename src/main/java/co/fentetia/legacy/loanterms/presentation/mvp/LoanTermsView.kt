package co.fentetia.legacy.loanterms.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cashout.loan.LoanFlow
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.loanterms.domain.model.TermsConfiguration
import co.fentetia.legacy.loanterms.presentation.LoanTermsItem

/**
 * The loan terms screen as [LoanTermsPresenter] drives it (no file held it). The screen and the
 * presenter are of different versions: the members the screen overrides are declared here, and the
 * presenter's names for the same views reach them; the due date, footer, rewards switch and next
 * step are the presenter's alone.
 */
interface LoanTermsView : LifecycleOwner, ProgressIndicator {
    fun showTermsConfiguration(config: TermsConfiguration)
    fun showLoanTerms(loanTerms: LoanTerms)
    fun showPromoAmount(promoAmount: Money, moneyFormat: MoneyAmountFormatPattern)
    fun setLoanDurationText(loanDurationText: String)
    fun setLoanAmountText(loanAmountText: String)
    fun setLateFeeText(lateFeeText: String)
    fun setInstallmentsText(paymentsText: String)
    fun setServiceFeeText(serviceFeeText: String)
    fun setTotalAmountText(totalAmountText: String)
    fun setAcceptEnabled(enabled: Boolean)
    fun setNextEnabled(enabled: Boolean)
    fun showTitle(title: String)
    fun showFeesSection()
    fun showDetailsList()
    fun showLoanTermsList(list: List<LoanTermsItem>)
    fun showDueDate(dueDate: String)
    fun showFooter(footer: String)
    fun showWithoutRewards()
    fun setRewardsSwitchChecked(isChecked: Boolean)
    fun finish()
    fun openNextStep(nextStep: LoanFlow.NextStep)

    fun showRewardsCredit(credit: Money, moneyFormat: MoneyAmountFormatPattern) = showPromoAmount(credit, moneyFormat)
    fun showTermsSummary(summary: String) = setLoanDurationText(summary)
    fun showLoanAmount(loanAmount: String) = setLoanAmountText(loanAmount)
    fun showFeeSummary(feeSummary: String) = setServiceFeeText(feeSummary)
    fun showTotalOwed(totalOwed: String) = setTotalAmountText(totalOwed)
    fun showRepaymentSummary(repayment: String) = setInstallmentsText(repayment)
    fun showSchedule(schedule: List<LoanTermsItem>) = showLoanTermsList(schedule)
    fun setSubmitEnabled(enabled: Boolean) = setAcceptEnabled(enabled)

    /** The details section with its fees and schedule, which the totals with rewards fill. */
    fun showWithRewards() {
        showFeesSection()
        showDetailsList()
    }
}
