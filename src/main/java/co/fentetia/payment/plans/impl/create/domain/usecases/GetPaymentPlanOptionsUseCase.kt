/*
 * Defines loading payment plan options as a suspending call whose outcome comes wrapped in a
 * RequestResult.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions

interface GetPaymentPlanOptionsUseCase {
    suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptions>
}
