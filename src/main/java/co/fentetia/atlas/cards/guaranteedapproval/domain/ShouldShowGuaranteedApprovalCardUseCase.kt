package co.fentetia.atlas.cards.guaranteedapproval.domain

/**
 * Declares no members, so the binding provides only the type.
 */
interface ShouldShowGuaranteedApprovalCardUseCase {
    /** Whether the card shows for a product whose state calls for it ([productCallsForCard]). */
    operator fun invoke(productCallsForCard: Boolean): Boolean
}
