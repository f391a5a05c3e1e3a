/*
 * Creates a fresh ThirdPartyKycCompletionRepoImpl on each get(). The completion API comes from the
 * held provider and the dispatcher from the static module method, so only the API needs a
 * provider.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.atlas.dagger.IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

class ThirdPartyKycCompletionRepoImpl_Factory(
    val completionApiProvider: IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory,
) : Factory<ThirdPartyKycCompletionRepoImpl> {

    override fun get(): ThirdPartyKycCompletionRepoImpl {
        return ThirdPartyKycCompletionRepoImpl(
            completionApiProvider.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    companion object
}
