/*
 * Creates DefaultTopUpTermsRepo instances for injection. create wraps a provider of
 * CoroutineLoansRepoImpl, and each get call takes a loan repo from that provider and passes it to
 * newInstance.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class DefaultTopUpTermsRepo_Factory(
  private val loanRepoProvider: Provider<CoroutineLoansRepoImpl>,
) : Factory<DefaultTopUpTermsRepo> {
  public override fun `get`(): DefaultTopUpTermsRepo = newInstance(
        loanRepoProvider.get()
    )

  public companion object {
    @JvmStatic
    public fun create(loanRepoProvider: Provider<CoroutineLoansRepoImpl>):
        DefaultTopUpTermsRepo_Factory = DefaultTopUpTermsRepo_Factory(loanRepoProvider)

    // Only the loan repo comes from the caller. The IO dispatcher comes from CoroutineModule's
    // provider method, and both mappers are built new on every call.
    @JvmStatic
    public fun newInstance(loanRepo: CoroutineLoansRepo): DefaultTopUpTermsRepo =
        DefaultTopUpTermsRepo(loanRepo, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), TopUpTermsMapper(),
        TopUpLoanTermDataMapper())
  }
}
