/*
 * Builds GetPaymentPlanOptionsUseCaseImpl by hand from a PaymentPlanRepoImpl_Factory and creates a
 * new use case on each get() call.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl_Factory
import ns.d_2

class GetPaymentPlanOptionsUseCaseImpl_Factory(
    private val planOptionsRepoFactory: PaymentPlanRepoImpl_Factory,
) : d_2<GetPaymentPlanOptionsUseCaseImpl> {
    override fun get(): GetPaymentPlanOptionsUseCaseImpl = GetPaymentPlanOptionsUseCaseImpl(
        repository = planOptionsRepoFactory.get(),
    )

    companion object
}
