package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import android.content.res.Resources
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import mx.com.tala.R

/**
 * The select-date experiment's texts (no file held it): with a one-time processing fee the screen shows the fee and the
 * excise tax charged on it, and the daily interest as a percentage; without one, neither, and the daily interest as text.
 */
class LocSelectDateExperimentUiProvider(private val resources: Resources) {
    fun create(hasOneTimeFee: Boolean) = LocSelectDateExperimentUiModel(
        formatPattern = MoneyAmountFormatPattern.FULL,
        termTitle = resources.getString(R.string.loc_select_date_experiment_term_title),
        exciseTaxTitle = resources.getString(R.string.loc_select_date_experiment_excise_tax_title),
        showExciseTax = hasOneTimeFee,
        showOneTimeFee = hasOneTimeFee,
        footerText = resources.getString(R.string.loc_select_date_experiment_footer),
        dailyInterestTextRes =
            if (hasOneTimeFee) R.string.loc_select_date_experiment_daily_interest else R.string.loc_select_date_experiment_interest_text,
        displayModel = resources.getString(R.string.term_days_format),
    )
}
