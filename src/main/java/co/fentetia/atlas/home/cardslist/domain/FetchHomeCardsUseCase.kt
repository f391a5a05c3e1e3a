package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members; FetchHomeCardsUseCaseImpl_Factory builds its implementation.
 */
interface FetchHomeCardsUseCase
