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
    /**
     * On success, returns the locally built detail, not anything from the response.
     */
    suspend fun execute(paymentPlanOptions: PlanOption): RequestResult<PaymentPlanDetail> {
        // Installments and total come from the chosen option; payment confirmations start empty.
        val paymentPlanDetail =
            PaymentPlanDetail(
                installmentDetails = paymentPlanOptions.installmentDetails,
                paymentConfirmedStatus = listOf(),
                totalDue = paymentPlanOptions.totalDue
            )
        // Set after construction so the returned detail still carries the chosen option.
        paymentPlanDetail.planOption = paymentPlanOptions

        val result = ((createPaymentPlanUseCase as CreatePaymentPlanUseCaseImpl)
            .paymentPlanRepo as PaymentPlanRepoImpl).createNewPlan(paymentPlanDetail)

        // Errors keep the original throwable; a success payload is dropped.
        return when (result) {
            is RequestResult.Error -> RequestResult.Error(result.throwable)
            is RequestResult.Success -> {
                RequestResult.Success(paymentPlanDetail)
            }
        }
    }
}
