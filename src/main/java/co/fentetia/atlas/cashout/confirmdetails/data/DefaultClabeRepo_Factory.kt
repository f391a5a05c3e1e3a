/*
 * Each get builds a DefaultClabeRepo around a data source taken from the given factory. The static
 * create wraps that factory.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import ns.d_2

class DefaultClabeRepo_Factory(
    private val networkDataSourceProvider: DefaultClabeNetworkDataSource_Factory
) : d_2<DefaultClabeRepo> {
    public override fun get(): DefaultClabeRepo = DefaultClabeRepo(networkDataSourceProvider.get())

    public companion object {
        @JvmStatic
        public fun create(networkDataSource: DefaultClabeNetworkDataSource_Factory):
                DefaultClabeRepo_Factory = DefaultClabeRepo_Factory(networkDataSource)
    }
}
