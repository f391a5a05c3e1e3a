/*
 * Supplies a ThirdPartyKycValidationApi client. get() obtains a services generator from its
 * provider, has it create an implementation of the API interface, and checks the result for null
 * before returning it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationApi
import ls.Preconditions
import ns.Factory

class IncodeValidationApiModule_ProvideIncodeValidationApiFactory(
    val generatorProvider: ServicesGenerator_Factory,
) : Factory<ThirdPartyKycValidationApi> {
    override fun get(): ThirdPartyKycValidationApi {
        // Nothing is cached here, so each get() call goes through the generator again.
        val generator: ServicesGenerator = generatorProvider.get()
        val api = generator.createService(ThirdPartyKycValidationApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
