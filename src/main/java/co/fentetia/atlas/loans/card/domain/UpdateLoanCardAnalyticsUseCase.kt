/*
 * Declares an empty interface used as the binding type below.
 */
package co.fentetia.atlas.loans.card.domain

interface UpdateLoanCardAnalyticsUseCase
