/*
 * Loads the repayment card over the network and converts it to the domain RepaymentData.
 * getCardData builds the request from app info, reads the session id and the current locale, and
 * calls LoanRepaymentCardApi. The response then goes through mapDataOrDefineException from
 * BaseDataSource2, and its card data goes to RepaymentDataMapper.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.cards.loan.repayment.data.LoanRepaymentCardDataSource
import co.fentetia.legacy.cards.loan.repayment.data.network.mapper.RepaymentDataMapper
import co.fentetia.legacy.cards.loan.repayment.data.network.model.LoanRepaymentCardDataRequest
import co.fentetia.legacy.cards.loan.repayment.domain.LoanRepaymentCardRepository
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager
import javax.inject.Inject
import io.reactivex.Single

internal class LoanRepaymentCardDataSourceImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val loanRepaymentCardApi: LoanRepaymentCardApi,
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val dataMapper: RepaymentDataMapper
) : BaseDataSource2(), LoanRepaymentCardDataSource, LoanRepaymentCardRepository {

    override fun getCardData(): Single<RepaymentData> {
        val request = LoanRepaymentCardDataRequest(appInfoFactory.create())
        // A missing session ends the call with InvalidSessionException before any request is sent,
        // though the app info request above has already been built.
        val sessionId = securitySettings.sessionId ?: return Single.error(InvalidSessionException("session is null"))
        val locale = localeManager.currentLocaleAsString

        return loanRepaymentCardApi.getCardData(locale, sessionId, request)
            .mapDataOrDefineException()
            .map { dataMapper.map(it.data.cardData) }
    }
}
