/*
 * Builds a new IsCreditDetailsEnabledUseCaseImpl each time it is asked, from the two held
 * providers plus an IO dispatcher. The dispatcher does not come from a held provider. It comes
 * from the static CoroutineModule_ProvideIODispatcherFactory call. create accepts the two concrete
 * factories and stores them as the Provider-typed constructor fields.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl_Factory
import ns.Factory
import ns.Provider

class IsCreditDetailsEnabledUseCaseImpl_Factory(
        private val syncLpsProductUseCase: Provider<out SyncLpsProductUseCase>,
        private val getUserIdUseCase: Provider<out GetUserIdUseCase>
) : Factory<IsCreditDetailsEnabledUseCaseImpl> {
  /**
   * The constructor order is fixed: sync use case, user id use case, then the dispatcher. Each get
   * pulls a value from both providers and builds a new instance.
   */
  override fun get(): IsCreditDetailsEnabledUseCaseImpl = IsCreditDetailsEnabledUseCaseImpl(
      syncLpsProductUseCase.get(),
      getUserIdUseCase.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    // The factory arguments are passed straight through, so each one's type must satisfy Provider
    // of its use case.
    @JvmStatic
    fun create(
        syncLpsProductUseCase: SyncLpsProductUseCaseImpl_Factory,
        getUserIdUseCase: GetUserIdUseCaseImpl_Factory
    ): IsCreditDetailsEnabledUseCaseImpl_Factory = IsCreditDetailsEnabledUseCaseImpl_Factory(
        syncLpsProductUseCase, getUserIdUseCase)
  }
}
