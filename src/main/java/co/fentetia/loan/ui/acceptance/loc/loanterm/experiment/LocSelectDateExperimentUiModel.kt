package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import androidx.annotation.StringRes
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/** The select-date experiment's texts and switches (no file held it; written from the screen's and view model's calls). */
class LocSelectDateExperimentUiModel(
    private val formatPattern: MoneyAmountFormatPattern,
    private val termTitle: String,
    private val exciseTaxTitle: String,
    private val showExciseTax: Boolean,
    private val showOneTimeFee: Boolean,
    private val footerText: String,
    @StringRes private val dailyInterestTextRes: Int,
    private val displayModel: String,
) {
    fun formatPattern() = formatPattern
    fun termTitle() = termTitle
    fun exciseTaxTitle() = exciseTaxTitle
    fun showExciseTax() = showExciseTax
    fun showOneTimeFee() = showOneTimeFee
    fun footerText() = footerText
    fun dailyInterestTextRes() = dailyInterestTextRes

    /** The term's text format, filled with a schedule's day count. */
    fun displayModel() = displayModel
}
