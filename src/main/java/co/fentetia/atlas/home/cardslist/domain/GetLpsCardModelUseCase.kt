package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members, so implementations need provide nothing.
 */
interface GetLpsCardModelUseCase {
}
