/*
 * Fetches the maintenance card content over the network for the current session. It reads the
 * session token and builds a request naming the card type. It then calls MaintenanceCardApi with
 * the current locale string and the token. The reply passes through DataSource's
 * mapDataOrDefineException before the mapper turns its payload into a MaintenanceMessage.
 */
package co.fentetia.legacy.cards.maintenance.data.network

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.legacy.cards.maintenance.data.AccountUnderMaintenanceDataSource
import co.fentetia.legacy.cards.maintenance.data.network.mappers.AccountUnderMaintenanceMapper
import co.fentetia.legacy.cards.maintenance.data.network.model.AccountUnderMaintenanceRequest
import co.fentetia.legacy.cards.maintenance.data.services.MaintenanceCardApi
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings

import javax.inject.Inject

import io.reactivex.Single
import m.b.y

class AccountUnderMaintenanceDataSourceImpl @Inject constructor(
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val responseMapper: AccountUnderMaintenanceMapper,
    private val accountUnderMaintenanceCardApi: MaintenanceCardApi
) : DataSource(), AccountUnderMaintenanceDataSource {

    override fun getMaintenanceMessage(): y<MaintenanceMessage> {
        // A null session token skips the network call entirely and yields a Single that errors
        // with InvalidSessionException.
        return securitySettings.sessionToken()?.let { sessionToken ->

            val request = AccountUnderMaintenanceRequest("AccountUnderMaintenanceCard")

            // The locale is read on every call, so a locale change applies to the next fetch.
            localeManager.currentLocaleAsString
                .let {
                    accountUnderMaintenanceCardApi.getCardData(it, sessionToken, request)
                }
                .mapDataOrDefineException()
                .map { responseMapper.mapDataToDomain(it) }
        } ?: Single.error(InvalidSessionException("session is null"))
    }
}
