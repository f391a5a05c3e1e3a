/*
 * Builds CreditTabViewModelImpl from two supplier objects. get asks each supplier for its
 * dependency at call time and hands both to newInstance, so every get call constructs a new view
 * model. create uses the two use-case factories as those suppliers, while newInstance skips
 * suppliers and takes ready dependencies.
 */
package co.fentetia.atlas.home.credittab.presentation

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl_Factory
import ns.d_2
import ns.i_2

internal class CreditTabViewModelImpl_Factory(
  private val getUserIdUseCaseProvider: i_2<out GetUserIdUseCase>,
  private val lpsGetAccountUseCaseProvider: i_2<out LpsGetAccountUseCase>,
) : d_2<CreditTabViewModelImpl> {
  override fun `get`(): CreditTabViewModelImpl =
      newInstance(getUserIdUseCaseProvider.get(), lpsGetAccountUseCaseProvider.get())

  public companion object {
    @JvmStatic
    public fun create(getUserIdUseCase: GetUserIdUseCaseImpl_Factory, lpsGetAccountUseCase:
        LpsGetAccountUseCaseImpl_Factory): CreditTabViewModelImpl_Factory =
        CreditTabViewModelImpl_Factory(getUserIdUseCase, lpsGetAccountUseCase)

    @JvmStatic
    public fun newInstance(getUserIdUseCase: GetUserIdUseCase, lpsGetAccountUseCase:
        LpsGetAccountUseCase): CreditTabViewModelImpl =
        CreditTabViewModelImpl(getUserIdUseCase, lpsGetAccountUseCase)
  }
}
