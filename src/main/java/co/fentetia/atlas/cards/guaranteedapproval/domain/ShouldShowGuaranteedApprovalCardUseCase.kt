package co.fentetia.atlas.cards.guaranteedapproval.domain

/**
 * Declares no members, so the binding provides only the type.
 */
interface ShouldShowGuaranteedApprovalCardUseCase {

}
