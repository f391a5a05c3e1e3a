/*
 * Binds CreatePaymentPlanUseCaseImpl for ActivityScope. Its repository is public because
 * CreateAndConfirmPaymentPlanUseCaseImpl reads it directly to create the plan.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.PaymentPlanRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class CreatePaymentPlanUseCaseImpl @Inject constructor(
    val paymentPlanRepo: PaymentPlanRepo
) : CreatePaymentPlanUseCase
