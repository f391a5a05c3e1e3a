package co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.ui.acceptance.loc.models.LocChangeDateUiModel
import mx.com.tala.R
import javax.inject.Inject

/** The change-date sheet's texts (no file held it): the last day's, the interest rate's and its change's labels. */
class LocChangeDateUiProvider @Inject constructor() {
    fun uiData() = LocChangeDateUiModel(
        dayPrefix = R.string.loc_change_date_max_day,
        interestRateTextPrefix = R.string.loc_change_date_interest_rate,
        interestRateChangeNegativeTextPrefix = R.string.loc_change_date_interest_decrease,
        interestRateChangePositiveTextPrefix = R.string.loc_change_date_interest_increase,
        shortMoneyFormat = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
    )
}
