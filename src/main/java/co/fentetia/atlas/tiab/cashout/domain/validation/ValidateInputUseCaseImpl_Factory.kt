/*
 * Builds ValidateInputUseCaseImpl instances for the injection graph. It reads the repository from
 * a provider each time get is called.
 */
package co.fentetia.atlas.tiab.cashout.domain.validation

import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import ns.Factory
import ns.Provider2

public class ValidateInputUseCaseImpl_Factory(
  private val cashOutRepoProvider: Provider2<CashOutRepo>
) : Factory<ValidateInputUseCaseImpl> {
  /**
   * Each call asks the provider again and constructs a new use case.
   */
  public override fun get(): ValidateInputUseCaseImpl =
      newInstance(cashOutRepoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(cashOutRepo: Provider2<CashOutRepo>): ValidateInputUseCaseImpl_Factory =
        ValidateInputUseCaseImpl_Factory(cashOutRepo)

    // Creates the use case directly from a repository that is already resolved, without going
    // through the provider.
    @JvmStatic
    public fun newInstance(cashOutRepo: CashOutRepo): ValidateInputUseCaseImpl =
        ValidateInputUseCaseImpl(cashOutRepo)
  }
}
