package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members. It is bound to TriggerScreenViewedAnalyticsUseCaseImpl.
 */
interface TriggerScreenViewedAnalyticsUseCase
