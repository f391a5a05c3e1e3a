/*
 * Fetches the card from the network and converts it to the domain model. It builds a request with
 * app info, reads the session ID, and calls the API with the current locale.
 * BaseDataSource2.mapDataOrDefineException then unwraps the HTTP response. Finally the nested
 * payload goes to EarlyRepayBonusMapper, whose exceptions thrown inside map become errors of the
 * returned Single.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayCardDataSource
import co.fentetia.legacy.cards.earlyrepayment.data.network.mapper.EarlyRepayBonusMapper
import co.fentetia.legacy.cards.earlyrepayment.data.network.model.EarlyRepayCardDataRequest
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.common.core.i18n.LocaleManager
import javax.inject.Inject
import io.reactivex.Single

class EarlyRepayCardDataSourceImpl @Inject constructor(private val appInfoFactory: AppInfoDataFactory,
                                                       private val earlyRepayApi: EarlyRepayCardApi,
                                                       private val localeManager: LocaleManager,
                                                       private val securitySettings: SecuritySettings,
                                                       private val dataMapper: EarlyRepayBonusMapper) : BaseDataSource2(), EarlyRepayCardDataSource {

    override fun getCardData(): Single<EarlyRepayBonus> {
        val request = EarlyRepayCardDataRequest(appInfo = appInfoFactory.create())

        // With no session, the method fails at once with InvalidSessionException and no network
        // call is made.
        val sessionId = securitySettings.sessionId ?: return Single.error(InvalidSessionException("session is null"))

        return mapDataOrDefineException(earlyRepayApi.getEarlyRepayCardData(localeManager.currentLocaleAsString,
                sessionId,
                request))
                .map { dataMapper.map(it.data.cardData) }
    }
}
