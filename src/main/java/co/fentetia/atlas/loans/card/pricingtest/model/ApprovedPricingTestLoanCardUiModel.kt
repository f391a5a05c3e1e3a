/*
 * Carries the amount shown on an approved pricing-test loan card, as a string.
 */
package co.fentetia.atlas.loans.card.pricingtest.model

data class ApprovedPricingTestLoanCardUiModel(val amount: String)
