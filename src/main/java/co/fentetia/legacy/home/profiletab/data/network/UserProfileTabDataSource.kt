/*
 * Fetches the profile tab data from the API and exposes it as a Single through
 * UserProfileTabRepository. The API call receives the current locale string and a request wrapping
 * freshly created app info, goes through mapDataOrDefineException from BaseDataSource2, and the
 * lambda passed to A converts the response with the injected mapper.
 */
package co.fentetia.legacy.home.profiletab.data.network

import co.fentetia.home.profiletab.domain.models.UserProfileTabModel
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.home.profiletab.data.network.models.UserProfileTabRequest
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import id.LocaleManager
import javax.inject.Inject
import profiletabapi.UserProfileTabApi
import profiletabmapper.UserProfileTabMapper
import co.fentetia.atlas.userprofile.domain.UserProfileTabRepository
import io.reactivex.Single

class UserProfileTabDataSource @Inject constructor(
    private val api: UserProfileTabApi,
    private val localeManager: LocaleManager,
    private val appInfoDataFactory: AppInfoDataFactory,
    private val mapper: UserProfileTabMapper,
) : BaseDataSource2(), UserProfileTabRepository {

    /**
     * The locale and app info are read each time getTabData is called, not when the data source is
     * built.
     */
    override fun getTabData(): Single<UserProfileTabModel> =
        mapDataOrDefineException(
            api.fetchTabData(localeManager.currentLocaleAsString, UserProfileTabRequest(appInfoDataFactory.create())),
        ).A { mapper.map(it) }

}
