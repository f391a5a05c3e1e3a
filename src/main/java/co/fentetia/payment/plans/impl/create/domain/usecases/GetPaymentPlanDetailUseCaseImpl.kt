/*
 * Binds GetPaymentPlanDetailUseCase in the activity scope to a class that holds only an injected
 * PaymentPlanRepo and has no behaviour of its own.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.PaymentPlanRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class GetPaymentPlanDetailUseCaseImpl @Inject constructor(
    val paymentPlanRepo: PaymentPlanRepo
) : GetPaymentPlanDetailUseCase
