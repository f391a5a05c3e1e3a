/*
 * Supplies a ThirdPartyKycSkipApi client. get() asks the provider for a services generator, has it
 * create the service, and checks the result for null before returning it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycSkipApi
import ls.Preconditions
import ns.Factory

class KycSkipApiModule_ProvideKycSkipApiFactory(
    val generatorProvider: ServicesGenerator_Factory,
) : Factory<ThirdPartyKycSkipApi> {
    override fun get(): ThirdPartyKycSkipApi {
        val generator: ServicesGenerator = generatorProvider.get()
        // Nothing is cached here, so every get() call creates the service again through the
        // generator.
        val api = generator.createService(ThirdPartyKycSkipApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
