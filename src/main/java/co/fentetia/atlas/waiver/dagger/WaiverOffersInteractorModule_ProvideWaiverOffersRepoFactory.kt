/*
 * Assembles a WaiverOffersRepoImpl by hand. It takes a ServicesGenerator from the provider,
 * creates the WaiverOffersApi service from it and wraps that in the remote data source. It then
 * pairs the data source with a new mapper and the IO dispatcher. Each get call builds a fresh
 * repository and fresh collaborators rather than reusing earlier ones, and create only wraps the
 * given generator.
 */
package co.fentetia.atlas.waiver.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.waiver.data.WaiverOffersApi
import co.fentetia.atlas.waiver.data.WaiverOffersInfoDataToDomainMapper
import co.fentetia.atlas.waiver.data.WaiverOffersRemoteDataSourceImpl
import co.fentetia.atlas.waiver.data.WaiverOffersRepoImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2
import ns.i_2

class WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory(
    @JvmField val servicesGeneratorProvider: i_2<ServicesGenerator>
) : d_2<WaiverOffersRepoImpl> {

    override fun get(): WaiverOffersRepoImpl {
        val servicesGenerator = servicesGeneratorProvider.get()
        val ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        return WaiverOffersRepoImpl(
            WaiverOffersRemoteDataSourceImpl(servicesGenerator.createService(WaiverOffersApi::class.java)),
            WaiverOffersInfoDataToDomainMapper(),
            ioDispatcher
        )
    }

    companion object {
        @JvmStatic
        fun create(servicesGenerator: ServicesGenerator_Factory): WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory {
            return WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory(servicesGenerator)
        }
    }
}
