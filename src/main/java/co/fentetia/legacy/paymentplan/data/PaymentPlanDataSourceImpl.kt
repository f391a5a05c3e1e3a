/*
 * Fetches the payment plan card data for the stored session and turns it into the domain
 * PaymentPlan. The session id is read first. The API call then gets the injected locale, that id
 * and a request built from the injected app info. The response goes through
 * mapDataOrDefineException, and the mapper converts its data field in the lambda passed to A.
 */
package co.fentetia.legacy.paymentplan.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.paymentplan.data.requests.LoanPaymentPlanCardDataRequest
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.paymentplan.domain.models.PaymentPlan
import co.fentetia.paymentplan.domain.models.PaymentPlanRepository
import javax.inject.Inject
import co.fentetia.payment.plans.data.network.PaymentPlanApi
import session.SessionInfoStorage
import z80.y as Single

class PaymentPlanDataSourceImpl @Inject constructor(
    private val paymentPlanApi: PaymentPlanApi,
    private val locale: String,
    private val appInfoData: AppInfoData,
    private val sessionInfoStorage: SessionInfoStorage,
    private val paymentPlanLocMapper: PaymentPlanLocMapper
) : BaseDataSource2(), PaymentPlanRepository {

    override fun fetchPaymentPlan(): Single<PaymentPlan> {
        // With no stored session the method returns Single.p given an InvalidSessionException, and
        // the API is never called.
        val sessionId = sessionInfoStorage.getSession()
            ?: return Single.p(InvalidSessionException("session is null"))
        return mapDataOrDefineException(
            paymentPlanApi.getPaymentPlanCardData(
                locale,
                sessionId,
                LoanPaymentPlanCardDataRequest(appInfoData)
            )
        ).A { paymentPlanLocMapper.toDomainModel(it.data) }
    }
}
