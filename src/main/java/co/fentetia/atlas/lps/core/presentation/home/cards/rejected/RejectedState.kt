package co.fentetia.atlas.lps.core.presentation.home.cards.rejected

/**
 * This enum is used for logging the analytics.
 */
enum class RejectedState {
    /**
     * Each value maps to exactly one Amplitude event name in logRejectedState.
     */
    CAN_REAPPLY,
    CAN_NOT_REAPPLY
}
