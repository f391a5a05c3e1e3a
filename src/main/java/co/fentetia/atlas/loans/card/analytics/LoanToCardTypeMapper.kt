/*
 * Declares an interface with no members, so implementations need no methods.
 */
package co.fentetia.atlas.loans.card.analytics

interface LoanToCardTypeMapper
