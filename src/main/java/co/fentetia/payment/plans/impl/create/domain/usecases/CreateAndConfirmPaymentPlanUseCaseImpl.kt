/*
 * Builds a PaymentPlanDetail from the chosen option and sends it to the repository held by the
 * injected CreatePaymentPlanUseCase. It then maps the repository's result into a result carrying
 * that same detail. Both casts require the bound classes to be CreatePaymentPlanUseCaseImpl and
 * PaymentPlanRepoImpl.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class CreateAndConfirmPaymentPlanUseCaseImpl @Inject constructor(
    private val createPaymentPlanUseCase: CreatePaymentPlanUseCase
) : CreateAndConfirmPaymentPlanUseCase {
    override suspend fun execute(planOption: PlanOption): RequestResult<PaymentPlanDetail> {
        // Installments and total come from the chosen option; adjustments start empty.
        val paymentPlanDetail =
            PaymentPlanDetail(
                installments = planOption.installmentDetails,
                totalBalance = planOption.totalDue,
                adjustments = listOf()
            )
        // The option is attached after construction, so callers receiving the detail can still
        // read which option produced it.
        paymentPlanDetail.planOption = planOption

        val result = ((createPaymentPlanUseCase as CreatePaymentPlanUseCaseImpl)
            .paymentPlanRepo as PaymentPlanRepoImpl).createPaymentPlan(paymentPlanDetail)

        // On success the locally built detail is returned; nothing from the repository's success
        // value is used. On error only the throwable is carried over.
        return when (result) {
            is RequestResult.Error -> RequestResult.Error(result.throwable)
            is RequestResult.Success -> {
                RequestResult.Success(paymentPlanDetail)
            }
        }
    }
}
