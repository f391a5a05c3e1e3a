/*
 * Supplies a ThirdPartyKycCompletionApi client. get() obtains a services generator from its
 * provider, has it create an implementation of the API interface, and checks the result for null
 * before returning it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycCompletionApi
import ls.Preconditions
import ns.Factory

class IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory(
    val generatorProvider: ServicesGenerator_Factory,
) : Factory<ThirdPartyKycCompletionApi> {
    override fun get(): ThirdPartyKycCompletionApi {
        // Nothing is cached here, so each get() call goes through the generator again.
        val generator: ServicesGenerator = generatorProvider.get()
        val api = generator.createService(ThirdPartyKycCompletionApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
