package co.fentetia.legacy.promooffer.domain.interactor

import co.fentetia.legacy.promo.offer.domain.models.PromoOffer
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import promosource.PromoOfferDataSource

/** The promo offer presenter's way to the offer and to the user's decision (no file held it; written from its calls). */
class PromoOfferInteractor @Inject constructor(private val dataSource: PromoOfferDataSource) {

    fun getPromoOffer(): Single<PromoOffer> = dataSource.getPromoOffer()

    fun saveOfferDecision(accepted: Boolean): Completable = dataSource.saveOfferDecision(accepted)
}
