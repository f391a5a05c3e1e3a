package co.fentetia.atlas.lps.presentation.config

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Market settings of the credit details screen. Only MEXICO_LOAN_REVIEW sends the full history link
 * to the loan review, shows the cover sheet link and offers the early payments help page; the other
 * presets share the standard values.
 */
data class CreditDetailsUiConfig(
    val interestLabel: DisplayText,
    val earlyPaymentDescriptionRes: Int,
    val earlyPaymentSavingsLabel: DisplayText,
    val earlyPaymentsUrl: String?,
    val isLoanReviewEnabled: Boolean,
    val isCoverSheetEnabled: Boolean,
    val dateFormats: DateFormats = DateFormats(),
) {
    /** The date formats the screen's sections show their dates in. */
    data class DateFormats(
        val dueDateFormat: DisplayFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
        val transactionDateFormat: DisplayFormat = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA,
        val activationDateFormat: DisplayFormat = DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR,
    )

    companion object {
        val STANDARD = CreditDetailsUiConfig(
            interestLabel = ResourceDisplayText(R.string.credit_details_payment_plan_interest_label),
            earlyPaymentDescriptionRes = R.string.credit_details_pay_early_description_interest,
            earlyPaymentSavingsLabel = ResourceDisplayText(R.string.credit_details_pay_early_savings_label),
            earlyPaymentsUrl = null,
            isLoanReviewEnabled = false,
            isCoverSheetEnabled = false,
        )
        val STANDARD_V2 = STANDARD
        val STANDARD_V3 = STANDARD
        val STANDARD_V4 = STANDARD
        val STANDARD_V5 = STANDARD
        val STANDARD_V6 = STANDARD
        val PHILIPPINES_SERVICE_FEE = STANDARD
        val MEXICO_LOAN_REVIEW = STANDARD.copy(
            earlyPaymentsUrl = "https://help.example/hc/es-mx/articles/37877298240404--Qu%C3%A9-pasa-si-pago-antes-mi-mensualidad-o-liquido-de-forma-anticipada-mi-pr%C3%A9stamo-a-plazos",
            isLoanReviewEnabled = true,
            isCoverSheetEnabled = true,
        )
    }
}
