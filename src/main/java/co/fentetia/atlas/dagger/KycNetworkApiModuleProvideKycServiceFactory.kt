/*
 * Supplies a KycApi client. get() asks the provider for a services generator, has it create the
 * KycApi service, and checks the result for null before returning it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import ls.Preconditions
import ns.Factory

class KycNetworkApiModule_ProvideKycServiceFactory(
    module: KycNetworkApiModule,
    val generatorProvider: ServicesGenerator_Factory,
) : Factory<KycApi> {
    override fun get(): KycApi {
        val servicesGenerator: ServicesGenerator = generatorProvider.get()
        // Nothing is cached here, so every get() call creates the service again through the
        // generator.
        val api = servicesGenerator.createService(KycApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
