/*
 * Builds a new DefaultClabeNetworkDataSource on every get. The dispatcher comes from the static
 * CoroutineModule provider and the API from the injected module factory.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.dagger.CashoutApiModule_ProvideCashoutApiFactory
import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import ns.d_2
import ns.i_2

class DefaultClabeNetworkDataSource_Factory(
    apiProvider: CashoutApiModule_ProvideCashoutApiFactory
) : d_2<DefaultClabeNetworkDataSource> {
    /**
     * This assignment compiles only while the module factory is an i_2<CashoutApi>.
     */
    private val apiProvider: i_2<CashoutApi> = apiProvider

    public override fun get(): DefaultClabeNetworkDataSource =
        DefaultClabeNetworkDataSource(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), apiProvider.get())

    public companion object
}
