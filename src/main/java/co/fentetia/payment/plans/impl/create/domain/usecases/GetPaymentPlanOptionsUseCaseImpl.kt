/*
 * Implements GetPaymentPlanOptionsUseCase for the activity scope by delegating straight to
 * PaymentPlanRepo, with no filtering or mapping.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.domain.PaymentPlanRepo
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class GetPaymentPlanOptionsUseCaseImpl @Inject constructor(
    val repository: PaymentPlanRepo
) : GetPaymentPlanOptionsUseCase {

    /**
     * Success and Error both pass through as the same object, so callers see exactly what the
     * repository returned.
     */
    override suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptions> =
        repository.getPaymentPlanOptions()
}
