/*
 * Marker interface for the repayment checker use case, with no members.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

interface LpsRepaymentCheckerUseCase
