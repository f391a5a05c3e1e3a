package co.fentetia.atlas.home.cardslist.domain

/**
 * Has no members, so any class may implement it.
 */
interface GetMainProductCardModelUseCase
