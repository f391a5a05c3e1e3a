/*
 * Holds the preformatted texts shown for one page, together with its index.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation.model

data class TargetDateSelectionPageModel constructor(
	val amountText: String,
	val interestText: String,
	val dateText: String,
	val dayText: String,
	val index: Int
)
