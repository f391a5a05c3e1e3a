package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import io.reactivex.Maybe

/**
 * The main product's card (a loan's, the line of credit's or a payment plan's).
 */
interface GetMainProductCardModelUseCase {
    operator fun invoke(): Maybe<MainProductCardModel>
}
