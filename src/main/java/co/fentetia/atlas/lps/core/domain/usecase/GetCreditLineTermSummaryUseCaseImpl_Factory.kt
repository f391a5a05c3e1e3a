/*
 * Supplies GetCreditLineTermSummaryUseCaseImpl to the dependency graph. Only the repository comes
 * through a provider. On each call, get takes the IO dispatcher from
 * CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher and passes both values to
 * newInstance, which calls the constructor.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class GetCreditLineTermSummaryUseCaseImpl_Factory(
  private val repoProvider: Provider<LpsRepo>,
) : Factory<GetCreditLineTermSummaryUseCaseImpl> {

  override fun get(): GetCreditLineTermSummaryUseCaseImpl =
    newInstance(repoProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    @JvmStatic
    fun newInstance(
      repo: LpsRepo,
      ioDispatcher: CoroutineDispatcher,
    ): GetCreditLineTermSummaryUseCaseImpl = GetCreditLineTermSummaryUseCaseImpl(repo, ioDispatcher)
  }
}
