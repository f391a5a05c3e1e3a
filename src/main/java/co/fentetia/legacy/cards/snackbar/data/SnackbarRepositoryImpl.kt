/*
 * Fetches snackbar card data from the network and maps it to the domain model. getCardData builds
 * a request from app info and needs a stored session token. With a token, it calls the API with
 * the current locale and passes the result through the inherited mapDataOrDefineException, then
 * maps the response's data field. Without a token, it returns a failed Single and does not call
 * the API.
 */
package co.fentetia.legacy.cards.snackbar.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.cards.snackbar.data.network.SnackbarCardApi
import co.fentetia.legacy.cards.snackbar.data.network.mapper.SnackbarDataMapper
import co.fentetia.legacy.cards.snackbar.data.network.model.SnackbarCardDataRequest
import co.fentetia.legacy.cards.snackbar.data.network.model.SnackbarCardDataResponse
import co.fentetia.legacy.cards.snackbar.domain.SnackbarRepository
import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager
import io.reactivex.Single
import javax.inject.Inject

class SnackbarRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val snackbarCardApi: SnackbarCardApi,
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val dataMapper: SnackbarDataMapper
) : DataSource(), SnackbarRepository {

    override fun getCardData(): Single<SnackbarData> {
        // The request is built before the token check, so appInfoFactory.create runs even when
        // there is no session.
        val request = SnackbarCardDataRequest(appInfoFactory.create())
        return securitySettings.sessionToken()?.let { sessionToken ->
            mapDataOrDefineException<SnackbarCardDataResponse>(
                snackbarCardApi.getCardData(
                    localeManager.getCurrentLocaleAsString(),
                    sessionToken,
                    request
                )
            ).map {
                dataMapper.map(it.data)
            }
        } ?: Single.error(InvalidSessionException("session is null"))
    }
}
