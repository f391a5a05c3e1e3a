/*
 * Carries one offer's title, description, icon and whether it is active.
 */
package co.fentetia.wallet.benefits.presentation.model

data class CreditBenefitOfferItem(
    val title: String,
    val description: String,
    val iconResId: Int,
    val isActive: Boolean
)
