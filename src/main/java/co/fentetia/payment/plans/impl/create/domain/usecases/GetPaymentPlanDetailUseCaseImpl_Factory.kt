/*
 * Creates GetPaymentPlanDetailUseCaseImpl instances whose repository comes from
 * PaymentPlanRepoImpl_Factory.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.domain.PaymentPlanRepo
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import ns.d_2
import ns.i_2

class GetPaymentPlanDetailUseCaseImpl_Factory(
    planDetailRepoFactory: PaymentPlanRepoImpl_Factory,
) : d_2<GetPaymentPlanDetailUseCaseImpl> {
    /**
     * Storing the factory under the i_2<out PaymentPlanRepo> type makes get() yield a
     * PaymentPlanRepo, which matches the use case constructor. The assignment compiles only if the
     * factory's type fits that declaration.
     */
    private val planDetailRepoFactory: i_2<out PaymentPlanRepo> = planDetailRepoFactory

    override fun get(): GetPaymentPlanDetailUseCaseImpl = GetPaymentPlanDetailUseCaseImpl(
        paymentPlanRepo = planDetailRepoFactory.get(),
    )

    companion object
}
