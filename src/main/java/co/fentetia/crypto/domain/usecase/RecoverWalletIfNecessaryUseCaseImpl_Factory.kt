/*
 * Builds a RecoverWalletIfNecessaryUseCaseImpl on each get() call from the two providers' current
 * values. The coroutine scope does not come from a provider: every instance receives the same
 * AppCoroutineScope. Launched checks therefore run there, not in a scope owned by the caller.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.coroutines.AppCoroutineScope
import ns.d_2
import ns.i_2

class RecoverWalletIfNecessaryUseCaseImpl_Factory(
  private val getWalletDetailsUseCaseProvider: i_2<GetWalletDetailsUseCase>,
  private val recoverWalletSignerUseCaseProvider: i_2<RecoverWalletSignerUseCase>
) : d_2<RecoverWalletIfNecessaryUseCaseImpl> {
  override fun `get`(): RecoverWalletIfNecessaryUseCaseImpl =
      RecoverWalletIfNecessaryUseCaseImpl(getWalletDetailsUseCaseProvider.`get`(),
          recoverWalletSignerUseCaseProvider.`get`(), AppCoroutineScope)
  companion object {
    @JvmStatic
    fun create(
      getWalletDetailsUseCaseProvider: i_2<GetWalletDetailsUseCase>,
      recoverWalletSignerUseCaseProvider: i_2<RecoverWalletSignerUseCase>
    ): RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory(getWalletDetailsUseCaseProvider,
            recoverWalletSignerUseCaseProvider)
  }
}
