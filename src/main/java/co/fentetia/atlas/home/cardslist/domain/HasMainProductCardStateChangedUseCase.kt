package co.fentetia.atlas.home.cardslist.domain

/**
 * This use case is responsible for detecting if the state of the main card has changed.
 */
interface HasMainProductCardStateChangedUseCase
