/*
 * Supplies the repayment-card labels and flags for the country the app is built for. getUiModel
 * reads TalaBuildConfig.getCountry() and returns the Kenya or Philippines model from one of two
 * private getters. Each getter builds a new LocRepaymentCardCountryUiModel on every access, so no
 * state is shared or cached between calls.
 */
package co.fentetia.legacy.cards.loan.loc.presentation.mapper

import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCardCountryUiModel
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject

class LocRepaymentCardCountryUiModelProvider @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the LocRepaymentCardCountryUiModel
     * constructor. Kenya passes true fifth, false second-to-last and null last, and fills two
     * slots each with the saving-charge, monthly-repayment and total-interest ids.
     */
    private val keUiModel: LocRepaymentCardCountryUiModel
        get() {
            return LocRepaymentCardCountryUiModel(
                StringIds.keRepaymentTitle,
                StringIds.keRepaymentSubtitle,
                StringIds.keAmountDueLabel,
                StringIds.keDueDateLabel,
                true,
                StringIds.keNextMonthlySavingChargeText,
                StringIds.keTotalInterestAmount,
                StringIds.keNextMonthlyRepaymentText,
                StringIds.keRepaymentDetailText,
                StringIds.keRepaymentFooterText,
                StringIds.keRepaymentHintText,
                StringIds.keNextMonthlySavingChargeText,
                StringIds.keNextMonthlyRepaymentText,
                StringIds.keOutstandingFeesText,
                StringIds.keTotalInterestAmount,
                StringIds.keLoanAmountText,
                StringIds.keWithdrawableLimitText,
                false,
                null
            )
        }

    /**
     * Unlike Kenya, three string slots (8th, 13th and 17th) are null, so consumers must handle
     * missing ids. phAmountBreakdownText fills four slots, and the last two arguments are true and
     * the pay-today text.
     */
    private val phUiModel: LocRepaymentCardCountryUiModel
        get() {
            return LocRepaymentCardCountryUiModel(
                StringIds.phRepaymentTitle,
                StringIds.phRepaymentSubtitle,
                StringIds.phAmountDueLabel,
                StringIds.phDueDateLabel,
                false,
                StringIds.phNextMonthlyChargeText,
                StringIds.phAmountBreakdownText,
                null,
                StringIds.phRepaymentDetailText,
                StringIds.phRepaymentFooterText,
                StringIds.phRepaymentHintText,
                StringIds.phAmountBreakdownText,
                null,
                StringIds.phAmountBreakdownText,
                StringIds.phAmountBreakdownText,
                StringIds.phLoanAmountText,
                null,
                true,
                StringIds.phPayTodayText
            )
        }

    fun getUiModel(): LocRepaymentCardCountryUiModel {
        // The country is read on every call, so the result follows the current build
        // configuration. Any country other than KE or PH falls to error(...), which throws
        // IllegalStateException naming that country.
        return when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> keUiModel
            TalaBuildConfig.Country.PH -> phUiModel
            else -> error("Country ${TalaBuildConfig.getCountry().name} not supported")
        }
    }
}
