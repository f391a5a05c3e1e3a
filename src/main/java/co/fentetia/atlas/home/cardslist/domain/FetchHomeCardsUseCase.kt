package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.HomeCardModel

/**
 * Builds the home's cards; a failure of the main product's card goes to the callback and the
 * other cards are still built.
 */
interface FetchHomeCardsUseCase {
    suspend fun execute(onFetchMainProductCardError: (Throwable) -> Unit): List<HomeCardModel>
}
