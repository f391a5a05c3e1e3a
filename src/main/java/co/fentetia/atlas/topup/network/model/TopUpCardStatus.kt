/*
 * Card states; declaration order fixes each constant's ordinal.
 */
package co.fentetia.atlas.topup.network.model

enum class TopUpCardStatus {
    UNINITIALIZED,
    NOT_ELIGIBLE,
    ELIGIBLE_BUT_INACTIVE,
    SKIPPED,
    ELIGIBLE,
    OVERDUE,
    EXHAUSTED,
    PARTIALLY_EXHAUSTED,
    EXHAUSTED_OVERDUE
}
