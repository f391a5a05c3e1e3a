/*
 * Builds CreateWalletIfNecessaryUseCaseImpl for Dagger from four providers; the coroutine scope is
 * not injected but fixed to AppCoroutineScope in newInstance.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.coroutines.AppCoroutineScope
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import dagger.internal.Factory
import dagger.internal.Provider

class CreateWalletIfNecessaryUseCaseImpl_Factory(
  private val repoProvider: Provider<CryptoWalletRepo>,
  private val getWalletDetailsUseCaseProvider: Provider<GetWalletDetailsUseCase>,
  private val createWalletUseCaseProvider: Provider<CreateWalletUseCase>,
  private val recoverWalletSignerUseCaseProvider: Provider<RecoverWalletSignerUseCase>
) : Factory<CreateWalletIfNecessaryUseCaseImpl> {
  /**
   * Fetches each dependency from its provider on every get call, then builds through newInstance.
   */
  public override fun `get`(): CreateWalletIfNecessaryUseCaseImpl =
      CreateWalletIfNecessaryUseCaseImpl_Factory.newInstance(repoProvider.get(),
      getWalletDetailsUseCaseProvider.get(), createWalletUseCaseProvider.get(),
      recoverWalletSignerUseCaseProvider.get())


  public companion object {
    // Static entry point that wraps the four providers in a new factory without resolving them.
    @JvmStatic
    public fun create(repo: Provider<CryptoWalletRepo>,
        getWalletDetailsUseCase: Provider<GetWalletDetailsUseCase>,
        createWalletUseCase: Provider<CreateWalletUseCase>,
        recoverWalletSignerUseCase: Provider<RecoverWalletSignerUseCase>):
        CreateWalletIfNecessaryUseCaseImpl_Factory =
        CreateWalletIfNecessaryUseCaseImpl_Factory(repo, getWalletDetailsUseCase,
        createWalletUseCase, recoverWalletSignerUseCase)

    // Always passes AppCoroutineScope as the fifth argument, so launched work is tied to that
    // scope rather than to a caller's.
    @JvmStatic
    public fun newInstance(repo: CryptoWalletRepo, getWalletDetailsUseCase: GetWalletDetailsUseCase,
        createWalletUseCase: CreateWalletUseCase, recoverWalletSignerUseCase: RecoverWalletSignerUseCase):
        CreateWalletIfNecessaryUseCaseImpl = CreateWalletIfNecessaryUseCaseImpl(repo,
        getWalletDetailsUseCase, createWalletUseCase, recoverWalletSignerUseCase,
        AppCoroutineScope)
  }
}
