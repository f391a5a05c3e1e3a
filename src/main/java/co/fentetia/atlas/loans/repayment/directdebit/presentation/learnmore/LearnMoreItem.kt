/*
 * Holds one learn-more entry: its number as text, an Int title, and optional Int subtitle and
 * image values.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

data class LearnMoreItem(
    val number: String,
    val title: Int,
    val subtitle: Int?,
    val image: Int?
)
