/*
 * Dagger factory for ThirdPartyKycCompletionRepoImpl. get() takes the completion API from its
 * module factory, pairs it with the IO dispatcher, and builds a new repository on each call.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.atlas.dagger.IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycCompletionApi
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

class ThirdPartyKycCompletionRepoImpl_Factory(
  private val incodeCompletionApiProvider: IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory,
) : Factory<ThirdPartyKycCompletionRepoImpl> {
  override fun get(): ThirdPartyKycCompletionRepoImpl = newInstance(
      incodeCompletionApiProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    @JvmStatic
    fun newInstance(completionApi: ThirdPartyKycCompletionApi, dispatcher: CoroutineDispatcher):
        ThirdPartyKycCompletionRepoImpl = ThirdPartyKycCompletionRepoImpl(completionApi, dispatcher)
  }
}
