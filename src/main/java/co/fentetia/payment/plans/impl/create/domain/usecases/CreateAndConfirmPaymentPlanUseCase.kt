/*
 * Creates a payment plan from one chosen option and returns the resulting plan detail or an error.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PlanOption

interface CreateAndConfirmPaymentPlanUseCase {
    suspend fun execute(planOption: PlanOption): RequestResult<PaymentPlanDetail>
}
