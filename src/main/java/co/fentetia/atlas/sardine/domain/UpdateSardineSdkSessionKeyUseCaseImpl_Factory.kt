/*
 * Builds UpdateSardineSdkSessionKeyUseCaseImpl on each get call, with the IO dispatcher from the
 * coroutine module and the initializer from the injected provider.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import inject.Factory
import inject.Provider

public class UpdateSardineSdkSessionKeyUseCaseImpl_Factory(
  private val initializerProvider: Provider<SardineInitializerImpl>,
) : Factory<UpdateSardineSdkSessionKeyUseCaseImpl> {
  public override fun `get`(): UpdateSardineSdkSessionKeyUseCaseImpl =
      UpdateSardineSdkSessionKeyUseCaseImpl(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      initializerProvider.get())

  public companion object {
    // create only stores the given provider in a new factory; the initializer is resolved later,
    // on each get.
    @JvmStatic
    public fun create(sardineInitializerImpl: Provider<SardineInitializerImpl>):
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory(sardineInitializerImpl)
  }
}
