/*
 * An empty contract type with no members, which GetMaxAmountForRepaymentUseCaseImpl implements.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface GetMaxAmountForRepaymentUseCase {
}
