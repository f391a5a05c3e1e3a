/*
 * Builds a card request from the app info and card type, then calls the card API with the current
 * locale and the stored session id. The raw response goes through the inherited
 * mapDataOrDefineException, and CreditTrackerCardDataMapper then turns it into a
 * CreditTrackerCardModel.
 */
package co.fentetia.legacy.cards.loan.credittracker.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.CreditTrackerCardDataMapper
import co.fentetia.legacy.cards.loan.credittracker.data.model.CreditTrackerCardRequest
import co.fentetia.legacy.cards.loan.credittracker.domain.CreditTrackerCardRepository
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardModel
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager
import io.reactivex.Single
import javax.inject.Inject

class CreditTrackerCardRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val creditTrackerCardApi: CreditTrackerCardApi,
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val dataMapper: CreditTrackerCardDataMapper
) : DataSource(),
    CreditTrackerCardRepository {

    override fun getCardData(cardType: String): Single<CreditTrackerCardModel> {
        val request = CreditTrackerCardRequest(appInfoFactory.create(), cardType)

        // With no stored session, an errored Single carrying InvalidSessionException is returned
        // and no network call is made.
        val sessionId = securitySettings.sessionId
            ?: return Single.error(InvalidSessionException("session is null"))
        // The mapper runs only on values that mapDataOrDefineException emits. An
        // IllegalArgumentException it throws for missing data becomes an error of the returned
        // Single.
        return mapDataOrDefineException(
            creditTrackerCardApi.getCardData(
                localeManager.currentLocaleAsString,
                sessionId,
                request
            )
        )
            .map { dataMapper.map(it) }
    }
}
