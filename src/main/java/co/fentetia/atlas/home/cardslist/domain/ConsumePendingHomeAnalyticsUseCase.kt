package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members; ConsumePendingHomeAnalyticsUseCaseImpl is bound to it in ActivityScope.
 */
interface ConsumePendingHomeAnalyticsUseCase
