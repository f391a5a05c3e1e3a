/*
 * Dagger factory for ThirdPartyKycValidationRepoImpl. It combines the validation API from its
 * module factory with the IO dispatcher, and each get() call produces a new repository instance.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.atlas.dagger.IncodeValidationApiModule_ProvideIncodeValidationApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationApi
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

class ThirdPartyKycValidationRepoImpl_Factory(
  private val incodeValidationApiProvider: IncodeValidationApiModule_ProvideIncodeValidationApiFactory,
) : Factory<ThirdPartyKycValidationRepoImpl> {
  /**
   * The static IO dispatcher passed here is the one the repository later hands to safeApiCall as
   * ioDispatcher.
   */
  override fun get(): ThirdPartyKycValidationRepoImpl = newInstance(
      incodeValidationApiProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    @JvmStatic
    fun newInstance(validationApi: ThirdPartyKycValidationApi, ioDispatcher: CoroutineDispatcher):
        ThirdPartyKycValidationRepoImpl = ThirdPartyKycValidationRepoImpl(validationApi, ioDispatcher)
  }
}
