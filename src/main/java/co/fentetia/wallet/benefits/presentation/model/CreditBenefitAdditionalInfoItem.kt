/*
 * Pairs a description string with an icon resource id for display.
 */
package co.fentetia.wallet.benefits.presentation.model

data class CreditBenefitAdditionalInfoItem(
    val description: String,
    val iconResId: Int
)
