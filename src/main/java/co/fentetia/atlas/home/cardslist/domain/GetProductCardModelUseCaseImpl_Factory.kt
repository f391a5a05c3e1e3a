/*
 * Creates GetProductCardModelUseCaseImpl for dependency injection, passing six dependencies in
 * constructor order: the IO dispatcher, the loan and LPS card model use cases, an LPS error-type
 * mapper, security settings and the LPS sync use case. The loan card, security settings and sync
 * use cases come from providers, and the LPS card use case comes from its factory. The dispatcher
 * comes from the coroutine module's static provider, and the mapper is constructed directly.
 * create takes the concrete factories of those dependencies, and newInstance is the constructor
 * call that get() uses.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCase
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class GetProductCardModelUseCaseImpl_Factory(
  private val loanCardModelUseCaseProvider: Provider<out GetLoanCardModelUseCase>,
  private val lpsCardModelUseCaseFactory: GetLpsCardModelUseCaseImpl_Factory,
  private val securitySettingsProvider: Provider<out SecuritySettings>,
  private val syncLpsProductUseCaseProvider: Provider<out SyncLpsProductUseCase>,
) : Factory<GetProductCardModelUseCaseImpl> {
  /**
   * Every call builds a fresh use case and a fresh MapSyncLpsErrorTypeUseCaseImpl, and fetches the
   * dispatcher from the static provider again.
   */
  override fun `get`(): GetProductCardModelUseCaseImpl =
      newInstance(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), loanCardModelUseCaseProvider.get(),
      lpsCardModelUseCaseFactory.get(), MapSyncLpsErrorTypeUseCaseImpl(),
      securitySettingsProvider.get(), syncLpsProductUseCaseProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      getLoanCardModelUseCase: GetLoanCardModelUseCaseImpl_Factory,
      lpsCardModelUseCaseFactory: GetLpsCardModelUseCaseImpl_Factory,
      securitySettings: SecuritySettingsImpl_Factory,
      syncLpsProductUseCase: SyncLpsProductUseCaseImpl_Factory,
    ): GetProductCardModelUseCaseImpl_Factory = GetProductCardModelUseCaseImpl_Factory(getLoanCardModelUseCase,
        lpsCardModelUseCaseFactory, securitySettings, syncLpsProductUseCase)

    @JvmStatic
    public fun newInstance(
      ioDispatcher: CoroutineDispatcher,
      loanCardModelUseCase: GetLoanCardModelUseCase,
      lpsCardModelUseCase: GetLpsCardModelUseCase,
      mapSyncLpsErrorTypeUseCase: MapSyncLpsErrorTypeUseCase,
      securitySettings: SecuritySettings,
      syncLpsProductUseCase: SyncLpsProductUseCase,
    ): GetProductCardModelUseCaseImpl = GetProductCardModelUseCaseImpl(ioDispatcher, loanCardModelUseCase,
        lpsCardModelUseCase, mapSyncLpsErrorTypeUseCase, securitySettings, syncLpsProductUseCase)
  }
}
