/*
 * Supplies a new PaymentPlanRemoteDataSourceImpl on each get(), built with the PaymentPlanApi
 * obtained from the service module's API factory.
 */
package co.fentetia.payment.plans.impl.create.data

import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import ns.d_2

class PaymentPlanRemoteDataSourceImpl_Factory(
    private val apiProvider: PaymentPlanServiceModule_ProvideApiFactory
) : d_2<PaymentPlanRemoteDataSourceImpl> {
    override fun get(): PaymentPlanRemoteDataSourceImpl {
        return PaymentPlanRemoteDataSourceImpl(apiProvider.get())
    }

    companion object
}
