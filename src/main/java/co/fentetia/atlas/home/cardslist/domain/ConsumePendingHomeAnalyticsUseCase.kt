package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members; ConsumePendingHomeAnalyticsUseCaseImpl is bound to it in ActivityScope.
 */
interface ConsumePendingHomeAnalyticsUseCase {
    /** Whether a home analytics event was pending; the pending flag is cleared. */
    fun consume(): Boolean
}
