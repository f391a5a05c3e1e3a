package co.fentetia.atlas.loans.card.pricingtest.model

/**
 * The amount is held as display text, not as a number.
 */
internal data class ApprovedPricingTestLoanCardUiModel(val amount: String)
