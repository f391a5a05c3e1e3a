/*
 * Declares OfferToLoanOfferMapper, an interface with no members.
 */
package co.fentetia.atlas.loans.core.loans.approval.domain.mappers

interface OfferToLoanOfferMapper
