/*
 * Builds KycStatusUpdateUseCaseImpl for Dagger, taking the repository from the given repo factory
 * and the IO dispatcher from the coroutine module's static provider.
 */
package co.fentetia.atlas.survey.kyc.domain

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

class KycStatusUpdateUseCaseImpl_Factory(
  private val repoProvider: CoroutineLoansRepoImpl_Factory
) : Factory<KycStatusUpdateUseCaseImpl> {
  /**
   * Each call makes a new instance and asks repoProvider for a repo again, because nothing is
   * cached here.
   */
  override fun get(): KycStatusUpdateUseCaseImpl =
      newInstance(repoProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    fun newInstance(
      repo: CoroutineLoansRepo,
      ioDispatcher: CoroutineDispatcher
    ): KycStatusUpdateUseCaseImpl = KycStatusUpdateUseCaseImpl(repo, ioDispatcher)
  }
}
