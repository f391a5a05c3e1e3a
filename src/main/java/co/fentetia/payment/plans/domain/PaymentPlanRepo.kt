package co.fentetia.payment.plans.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption

/**
 * Payment plan options, the detail of one option, and the creation of a plan from that detail.
 */
interface PaymentPlanRepo {

    suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptions>

    suspend fun getPaymentPlanDetail(option: PlanOption): RequestResult<PaymentPlanDetail>

    /**
     * Success(true) when the server gave the new plan an id.
     */
    suspend fun createPaymentPlan(detail: PaymentPlanDetail): RequestResult<Boolean>
}
