/*
 * Loads and saves the user's promo offer through PromoApi. Each request carries app info from
 * AppInfoDataFactory and the current locale string, and both results pass through
 * mapDataOrDefineException from BaseDataSource2. Reading converts the response into a domain
 * PromoOffer, while saving keeps only success or failure.
 */
package co.fentetia.legacy.promo.offer.data.network

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.promo.offer.data.network.models.SaveOfferDecisionRequest
import co.fentetia.legacy.promo.offer.domain.models.PromoOffer
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import promomapper.PromoOfferMapper
import promosource.PromoOfferDataSource
import locale.LocaleManager
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

internal class PromoOfferDataSourceImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val promoApi: PromoApi,
    private val localeManager: LocaleManager,
    private val promoOfferMapper: PromoOfferMapper,
) : BaseDataSource2(), PromoOfferDataSource {

    /**
     * The accepted flag travels as consent in the request body, app info is built fresh per call,
     * and ignoreElement drops the response value so callers get a Completable.
     */
    override fun saveOfferDecision(accepted: Boolean): Completable =
        mapDataOrDefineException(
            promoApi.savePromoTerms(
                saveOfferDecisionRequest = SaveOfferDecisionRequest(
                    appInfo = appInfoFactory.create(),
                    consent = accepted
                ),
                locale = localeManager.currentLocaleAsString
            )
        ).ignoreElement()

    /**
     * App info goes out here as a headers map rather than a request body; PromoOfferMapper runs
     * only on a successful emission.
     */
    override fun getPromoOffer(): Single<PromoOffer> =
        mapDataOrDefineException(
            promoApi.getPromoTerms(
                headers = appInfoFactory.createHeadersMap(),
                locale = localeManager.currentLocaleAsString
            )
        ).map { promoOfferMapper.toDomain(it) }
}
