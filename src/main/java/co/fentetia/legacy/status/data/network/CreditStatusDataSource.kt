/*
 * Fetches the credit status from CreditStatusApi for the current locale, sending app info from
 * AppInfoDataFactory in the request body. The response goes through mapDataOrDefineException from
 * BaseDataSource before CreditStatusMapper sees it.
 */
package co.fentetia.legacy.status.data.network

import co.fentetia.legacy.datasource.BaseDataSource
import co.fentetia.legacy.status.data.network.models.CreditStatusRequest
import co.fentetia.legacy.status.domain.models.CreditStatusDomain
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import creditstatus.CreditStatusRepository
import javax.inject.Inject
import locale.LocaleManager
import io.reactivex.Single

class CreditStatusDataSource @Inject constructor(
    private val statusApi: CreditStatusApi,
    private val localeManager: LocaleManager,
    private val mapper: CreditStatusMapper,
    private val appInfoFactory: AppInfoDataFactory
) : BaseDataSource(), CreditStatusRepository {
    /**
     * Each call builds a new request with freshly created app info.
     */
    override fun getStatusData(): Single<CreditStatusDomain> =
            statusApi.getCreditStatus(localeManager.getCurrentLocaleAsString(), CreditStatusRequest(appInfoFactory.create()))
                    .mapDataOrDefineException()
                    .A { mapper.map(it) }
}
