/*
 * Loads the home tab's cards as a CardsModel. It builds a request from app info, fetches it
 * through TabApi with the build's country and the current locale, passes the result through the
 * base class's mapDataOrDefineException, and maps the response with HomeTabMapper.
 */
package co.fentetia.legacy.home.hometab.data.network

import co.fentetia.legacy.app.BuildConfig
import co.fentetia.legacy.datasource.BaseDataSource
import co.fentetia.legacy.home.hometab.data.network.models.HomeTabRequest
import co.fentetia.legacy.model.CardsModel
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.legacy.data.cards.repository.CardsRepository
import id.LocaleManager
import io.reactivex.Single
import javax.inject.Inject
import tabapi.TabApi

class HomeTabDataSource @Inject constructor(
    private val tabApi: TabApi,
    private val localeManager: LocaleManager,
    private val appInfoFactory: AppInfoDataFactory,
    private val mapper: HomeTabMapper
) : BaseDataSource(), CardsRepository {

    override fun loadCards(): Single<CardsModel> {
        // App info is read again on each call, so every request carries the values current at call
        // time.
        val request = HomeTabRequest(appInfoFactory.create())
        val single = mapDataOrDefineException(
            fetchHomeTab(BuildConfig.country, tabApi, localeManager.currentLocaleAsString, request)
        )
        // The mapper runs only on a successful response; errors pass through unmapped.
        return single
            .map { response -> mapper.map(response) }
    }

}
