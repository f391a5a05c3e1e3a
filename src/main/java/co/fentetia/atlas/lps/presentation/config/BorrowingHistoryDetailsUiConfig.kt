package co.fentetia.atlas.lps.presentation.config

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Market settings of the borrowing history and its details: how amounts are written, whether the
 * interest and processing fee labels carry their rates, which tax rows follow them, how dates are written
 * and which agreements are listed.
 */
data class BorrowingHistoryDetailsUiConfig(
    val amountFormat: AmountFormat,
    val consentDisplayStrategy: ConsentDisplayStrategy,
    val interestLabelResId: Int,
    val processingFeeLabelResId: Int,
    val showRates: Boolean,
    val dateFormat: DisplayFormat = DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR,
    val interestTaxLabel: Int? = null,
    val processingFeeTaxLabel: Int? = null,
    val lateFeeLabel: Int = R.string.credit_details_section_total_late_fee_label,
) {
    /** Display writes the amount with its currency symbol, AlternativeDisplay without symbols or spaces. */
    sealed interface AmountFormat {
        val format: MoneyAmountFormatPattern

        data class Display(override val format: MoneyAmountFormatPattern) : AmountFormat
        data class AlternativeDisplay(override val format: MoneyAmountFormatPattern) : AmountFormat
    }

    /** All lists the loan agreement, the cover sheet and every consent; SelfieOnly the selfie consents. */
    sealed interface ConsentDisplayStrategy {
        data object All : ConsentDisplayStrategy
        data object SelfieOnly : ConsentDisplayStrategy
    }

    companion object {
        val STANDARD = BorrowingHistoryDetailsUiConfig(
            amountFormat = AmountFormat.Display(MoneyAmountFormatPattern.FULL),
            consentDisplayStrategy = ConsentDisplayStrategy.All,
            interestLabelResId = R.string.installments_terms_interest,
            processingFeeLabelResId = R.string.installments_terms_processing_fee,
            showRates = false,
        )
        val DISPLAY = STANDARD
        val LATAM = STANDARD.copy(
            interestLabelResId = R.string.installments_terms_interest_with_details,
            processingFeeLabelResId = R.string.installments_terms_processing_fee_with_details,
            showRates = true,
        )
        val ALTERNATIVE_DISPLAY = STANDARD.copy(
            amountFormat = AmountFormat.AlternativeDisplay(MoneyAmountFormatPattern.FULL),
        )
        val MINIMAL = STANDARD.copy(consentDisplayStrategy = ConsentDisplayStrategy.SelfieOnly)
    }
}
