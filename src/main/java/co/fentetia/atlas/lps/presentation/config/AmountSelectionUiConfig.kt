package co.fentetia.atlas.lps.presentation.config

import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Market settings of the installments amount selection screen: how dates are written and the
 * labels of each installment option.
 */
data class AmountSelectionUiConfig(
    val dateFormat: DisplayFormat,
    val installmentOptionsHeaderResId: Int,
    val paymentsLabelResId: Int,
    val interestsLabelResId: Int,
    val totalLabelResId: Int,
) {
    companion object {
        val DEFAULT = AmountSelectionUiConfig(
            dateFormat = DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
            installmentOptionsHeaderResId = R.string.installment_options_header,
            paymentsLabelResId = R.plurals.amount_selection_payments,
            interestsLabelResId = R.string.installments_terms_interest,
            totalLabelResId = R.string.installments_terms_total_payment,
        )
        val PH_SHORT_MONTH_FORMAT = DEFAULT.copy(
            dateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY,
            installmentOptionsHeaderResId = R.string.installment_options_header_ph,
        )
        val PH_FULL_PAYMENT = PH_SHORT_MONTH_FORMAT.copy(
            totalLabelResId = R.string.installments_terms_total_balance_to_pay,
        )
    }
}
