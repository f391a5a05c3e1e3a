/*
 * Closed set of statuses that a single KYC step can show on the progress card.
 */
package co.fentetia.atlas.lps.cards.preapproved

sealed interface KycCardStepStatus{
    data object Done: KycCardStepStatus
    data object Pending: KycCardStepStatus
    data object Rejected: KycCardStepStatus
    data object Locked: KycCardStepStatus
}
