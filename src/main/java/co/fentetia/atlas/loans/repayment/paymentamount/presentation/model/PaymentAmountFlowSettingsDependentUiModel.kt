/*
 * UI values set by flow settings: CTA title and FAQ menu visibility.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.model

data class PaymentAmountFlowSettingsDependentUiModel(
    val ctaButtonTitle: String,
    val isFaqOptionMenuVisible: Boolean
)
