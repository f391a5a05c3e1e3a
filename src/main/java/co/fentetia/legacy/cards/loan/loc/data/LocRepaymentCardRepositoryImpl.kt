/*
 * Loads repayment card data by building a request from app info and calling the card API with the
 * stored session and current locale. It then unwraps the response through the inherited DataSource
 * helper and maps it into the domain model. It also decides whether the CYC tutorial dialog should
 * be shown, using the build country and the tutorial helper.
 */
package co.fentetia.legacy.cards.loan.loc.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.legacy.cards.loan.loc.data.mapper.LocRepaymentCardDataMapper
import co.fentetia.legacy.cards.loan.loc.data.model.LocRepaymentCardRequest
import co.fentetia.legacy.cards.loan.loc.domain.LocRepaymentCardRepository
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cyc.util.CycTutorialShowDialogHelper
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings

import javax.inject.Inject

import io.reactivex.Single

class LocRepaymentCardRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val locRepaymentCardApi: LocRepaymentCardApi,
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val dataMapper: LocRepaymentCardDataMapper,
    private val cycTutorialShowDialogHelper: CycTutorialShowDialogHelper
) : DataSource(), LocRepaymentCardRepository {

    override fun getCardData(): Single<LocRepaymentCardModel> {
        val request = LocRepaymentCardRequest(appInfoFactory.create())
        // With no session id, the API is never called and the Single fails with
        // InvalidSessionException instead, though the request has already been built by then.
        return securitySettings.sessionId()
            ?.let { sessionId ->
                locRepaymentCardApi.getCardData(
                    localeManager.currentLocaleAsString,
                    sessionId,
                    request
                )
                    .mapDataOrDefineException()
                    .map { dataMapper.map(it) }
            } ?: Single.error(InvalidSessionException("session is null"))
    }

    /**
     * Because of the short-circuit, the tutorial helper is called only when the build country is
     * PH, and every other country gets false at once.
     */
    override fun shouldShowCycDialog(): Boolean {
        return TalaBuildConfig.getCountry() == TalaBuildConfig.Country.PH &&
            cycTutorialShowDialogHelper.shouldShowTutorial()
    }
}
