package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.PaymentPlanRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as GetPaymentPlanOptionsUseCase in the activity scope.
 */
@ContributesBinding(ActivityScope::class)
class GetPaymentPlanOptionsUseCaseImpl @Inject constructor(
    private val planOptionsRepo: PaymentPlanRepo
) : GetPaymentPlanOptionsUseCase
