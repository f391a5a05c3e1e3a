package co.fentetia.loan.domain.acceptance

/**
 * Declares no members; it is used as the bound type of the ActivityScope binding.
 */
interface SmartTipsNotificationRepository {
    /** Whether a smart tip is scheduled for an offer and has not been seen yet. */
    fun shouldShowSmartTip(): Boolean
}
