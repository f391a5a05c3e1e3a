/*
 * Builds a new GetCurrentLoanUseCaseImpl on each get call.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.domain

import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory

import ns.d_2

public class GetCurrentLoanUseCaseImpl_Factory(
  private val loansRepoProvider: LoansRepoAtlasImpl_Factory,
) : d_2<GetCurrentLoanUseCaseImpl> {
  override fun `get`(): GetCurrentLoanUseCaseImpl {
    // Asks the repository provider on every call instead of keeping one.
    return GetCurrentLoanUseCaseImpl(loansRepoProvider.`get`())
  }

  public companion object
}
