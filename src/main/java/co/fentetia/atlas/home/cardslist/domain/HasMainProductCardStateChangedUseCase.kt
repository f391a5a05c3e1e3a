package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel

/**
 * This use case is responsible for detecting if the state of the main card has changed.
 */
interface HasMainProductCardStateChangedUseCase {
    fun hasStateChanged(state: MainProductCardModel?, otherState: MainProductCardModel?): Boolean
}
