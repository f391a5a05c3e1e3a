package co.fentetia.legacy.data.cards.repository

import co.fentetia.legacy.model.CardsModel
import io.reactivex.Single

/**
 * The older home's cards as the server lays them out, in one list or in tabs (no file held it; the
 * home tab's data source implements it, which named it HomeTabCardsSource).
 */
interface CardsRepository {
    fun loadCards(): Single<CardsModel>
}
