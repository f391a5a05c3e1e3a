/*
 * Builds a PaymentPlanRepoImpl directly. The remote data source comes from its own factory, the
 * four mappers are constructed fresh with no-argument constructors, and the dispatcher comes from
 * the coroutine module's IO provider.
 */
package co.fentetia.payment.plans.impl.create.data

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import dagger.internal.Factory

class PaymentPlanRepoImpl_Factory(
    private val remoteDataSourceFactory: PaymentPlanRemoteDataSourceImpl_Factory,
) : Factory<PaymentPlanRepoImpl> {

    /**
     * Nothing is cached here, so each call returns a new repository with new mappers.
     */
    override fun get(): PaymentPlanRepoImpl {
        return PaymentPlanRepoImpl(
            remoteDataSource = remoteDataSourceFactory.get(),
            optionsMapper = PaymentPlanOptionsDomainMapper(),
            createRequestMapper = CreatePaymentPlanRequestMapper(),
            detailMapper = PaymentPlanDetailDomainMapper(),
            createResultMapper = CreatePaymentResultDomainMapper(),
            ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    companion object;
}
