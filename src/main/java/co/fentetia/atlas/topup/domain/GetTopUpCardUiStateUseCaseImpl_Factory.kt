/*
 * Dagger factory for GetTopUpCardUiStateUseCaseImpl that takes the repository from a Provider but
 * calls provideIODispatcher directly for the dispatcher on every get.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class GetTopUpCardUiStateUseCaseImpl_Factory(
  repoProvider: Provider<TopUpCardRepo>,
) : Factory<GetTopUpCardUiStateUseCaseImpl> {
  private val repoProvider: Provider<TopUpCardRepo> = repoProvider

  /**
   * Each get builds a new use case.
   */
  override fun `get`(): GetTopUpCardUiStateUseCaseImpl = GetTopUpCardUiStateUseCaseImpl(repoProvider.`get`(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // Static entry point that only wraps the constructor.
    @JvmStatic
    public fun create(topUpCardRepo: Provider<TopUpCardRepo>): GetTopUpCardUiStateUseCaseImpl_Factory
        = GetTopUpCardUiStateUseCaseImpl_Factory(topUpCardRepo)
  }
}
