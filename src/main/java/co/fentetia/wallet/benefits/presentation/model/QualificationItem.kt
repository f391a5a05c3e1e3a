/*
 * Describes one qualification row, including whether it shows a cash-in button.
 */
package co.fentetia.wallet.benefits.presentation.model

data class QualificationItem(
    val title: String,
    val description: String,
    val iconResId: Int,
    val hasCashInButton: Boolean
)
