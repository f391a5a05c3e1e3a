package promosource

import co.fentetia.legacy.promo.offer.domain.models.PromoOffer
import io.reactivex.Completable
import io.reactivex.Single

/** The promo offer's data (no file held it; written from PromoOfferDataSourceImpl's overrides). */
interface PromoOfferDataSource {
    fun saveOfferDecision(accepted: Boolean): Completable
    fun getPromoOffer(): Single<PromoOffer>
}
