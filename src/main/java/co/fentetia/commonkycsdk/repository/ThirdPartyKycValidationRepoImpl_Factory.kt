/*
 * Makes a new ThirdPartyKycValidationRepoImpl on every get(). The validation API comes from the
 * held provider and the dispatcher from the static module call, and no instance is cached here.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.atlas.dagger.IncodeValidationApiModule_ProvideIncodeValidationApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

class ThirdPartyKycValidationRepoImpl_Factory(
    val validationApiProvider: IncodeValidationApiModule_ProvideIncodeValidationApiFactory,
) : Factory<ThirdPartyKycValidationRepoImpl> {

    override fun get(): ThirdPartyKycValidationRepoImpl {
        return ThirdPartyKycValidationRepoImpl(
            validationApiProvider.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    companion object
}
