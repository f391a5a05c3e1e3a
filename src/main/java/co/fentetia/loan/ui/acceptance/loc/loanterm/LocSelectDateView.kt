package co.fentetia.loan.ui.acceptance.loc.loanterm

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.ui.acceptance.loc.models.LocSelectDateUiModel

/** What the line-of-credit date screen's presenter shows on its screen. */
interface LocSelectDateView : MvpView {
    fun showInterestSchedules(allowableLoanTerms: List<InterestSchedule>, schedule: InterestSchedule)

    fun showSelectedDay(
        dueDate: String,
        interestSchedule: InterestSchedule,
        moneyFormat: MoneyAmountFormatPattern,
        locSelectDateUiModel: LocSelectDateUiModel,
    )

    fun setDailyInterestRateVisible(showRate: Boolean)

    fun showSmartTip(locSelectDateUiModel: LocSelectDateUiModel)

    fun onRetry()

    fun finish()
}
