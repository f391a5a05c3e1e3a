/*
 * Dagger factory for SkipKycVerificationRepoImpl. It pairs the skip API from its module factory
 * with the IO dispatcher, and get() builds a new repository on every call.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.atlas.dagger.KycSkipApiModule_ProvideKycSkipApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycSkipApi
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

class SkipKycVerificationRepoImpl_Factory(
  private val kycSkipApiProvider: KycSkipApiModule_ProvideKycSkipApiFactory,
) : Factory<SkipKycVerificationRepoImpl> {
  /**
   * The dispatcher comes from the static IO dispatcher provider, not from a provider passed to
   * this factory.
   */
  override fun get(): SkipKycVerificationRepoImpl = newInstance(
      kycSkipApiProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    @JvmStatic
    fun newInstance(skipApi: ThirdPartyKycSkipApi, dispatcher: CoroutineDispatcher):
        SkipKycVerificationRepoImpl = SkipKycVerificationRepoImpl(skipApi, dispatcher)
  }
}
