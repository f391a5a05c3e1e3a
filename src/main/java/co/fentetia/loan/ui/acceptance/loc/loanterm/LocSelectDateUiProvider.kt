package co.fentetia.loan.ui.acceptance.loc.loanterm

import co.fentetia.loan.ui.acceptance.loc.models.LocSelectDateUiModel
import mx.com.tala.R
import javax.inject.Inject

/** The line-of-credit date screen's texts: its smart tips, the interest rate's and the chosen date's labels. */
class LocSelectDateUiProvider @Inject constructor() {
    fun provideUi() = LocSelectDateUiModel(
        smartTips = listOf(R.string.loc_select_date_smart_tip_1, R.string.loc_select_date_smart_tip_2),
        interestRateText = R.string.loc_select_date_interest_rate,
        selectedDateText = R.string.loc_select_date_selected_date,
    )
}
