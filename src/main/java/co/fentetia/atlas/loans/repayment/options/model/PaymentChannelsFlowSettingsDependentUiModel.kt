/*
 * Carries whether the FAQ option menu should be shown.
 */
package co.fentetia.atlas.loans.repayment.options.model

data class PaymentChannelsFlowSettingsDependentUiModel(
    val isFaqOptionMenuVisible: Boolean,
)
