/*
 * Decides whether the guaranteed-approval card is shown, given whether isDpdOrLate holds.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

interface GuaranteedApprovalCardConfig {
    fun shouldShowGuaranteedApprovalCard(isDpdOrLate: Boolean): Boolean
}
