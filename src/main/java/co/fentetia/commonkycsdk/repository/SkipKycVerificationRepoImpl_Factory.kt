/*
 * Builds a new SkipKycVerificationRepoImpl on each get(). The skip API comes from the held
 * provider, and the dispatcher comes from a static module call rather than a provider field.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.atlas.dagger.KycSkipApiModule_ProvideKycSkipApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

class SkipKycVerificationRepoImpl_Factory(
    val skipApiProvider: KycSkipApiModule_ProvideKycSkipApiFactory,
) : Factory<SkipKycVerificationRepoImpl> {

    override fun get(): SkipKycVerificationRepoImpl {
        return SkipKycVerificationRepoImpl(
            skipApiProvider.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    companion object
}
