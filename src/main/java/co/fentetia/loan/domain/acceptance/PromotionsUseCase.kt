package co.fentetia.loan.domain.acceptance

/**
 * Declares no members, so implementations have nothing to provide yet.
 */
interface PromotionsUseCase {
}
