/*
 * Fetches the LocTierOne card status from the server and turns it into a domain LocTierOneStatus.
 * It reads the session id from SecuritySettings, sends a request carrying app info, and maps the
 * response data through LocTierOneDataMapper.
 */
package co.fentetia.legacy.cards.loctierone.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.loctierone.data.network.LocTierOneCardApi
import co.fentetia.legacy.cards.loctierone.data.network.mapper.LocTierOneDataMapper
import co.fentetia.legacy.cards.loctierone.data.network.model.LocTierOneCardDataRequest
import co.fentetia.legacy.cards.loctierone.domain.LocTierOneRepository
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.preferences.SecuritySettings
import javax.inject.Inject
import m.b.y

class LocTierOneRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val securitySettings: SecuritySettings,
    private val localeManager: LocaleManager,
    private val locTierOneCardApi: LocTierOneCardApi,
    private val locTierOneDataMapper: LocTierOneDataMapper
) : DataSource(), LocTierOneRepository {

    override fun getLocTierOneStatus(): y<LocTierOneStatus> {
        // With no stored session the method returns an errored y holding InvalidSessionException
        // and makes no network call.
        val session = securitySettings.sessionId ?: return y.error(InvalidSessionException("session is null"))
        val request = LocTierOneCardDataRequest(appInfoFactory.create())

        // The locale goes in the Accept-Language header; the response passes through DataSource's
        // mapDataOrDefineException before its data reaches the mapper.
        return locTierOneCardApi.getCardData(
            localeManager.currentLocaleAsString,
            session,
            request
        ).mapDataOrDefineException()
            .map {
                locTierOneDataMapper.map(it.data)
            }
    }
}
