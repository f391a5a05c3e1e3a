/*
 * Declares an empty interface that MaxLoanLimitProviderImpl is bound to for injection.
 */
package co.fentetia.atlas.loans.card.presentation.config

interface MaxLoanLimitProvider
