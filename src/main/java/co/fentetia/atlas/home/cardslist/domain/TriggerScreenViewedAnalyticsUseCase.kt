package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel

/**
 * Tracks the home viewed for the main product card shown. Bound to TriggerScreenViewedAnalyticsUseCaseImpl.
 */
interface TriggerScreenViewedAnalyticsUseCase {
    fun trackScreenViewed(model: MainProductCardModel)
}
