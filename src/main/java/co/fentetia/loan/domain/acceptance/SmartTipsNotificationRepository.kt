package co.fentetia.loan.domain.acceptance

/**
 * Declares no members; it is used as the bound type of the ActivityScope binding.
 */
interface SmartTipsNotificationRepository {
}
