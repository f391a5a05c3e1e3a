/*
 * Builds repository objects. The get method reads the stored i_2 through its own get and passes
 * the result to newInstance, which calls the constructor, so each call to get creates a new
 * LoanOfferFlowRepoImpl.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import ns.d_2
import ns.i_2

public class LoanOfferFlowRepoImpl_Factory(
  private val loansDataSourceAtlas: i_2<LoansDataSource>,
) : d_2<LoanOfferFlowRepoImpl> {
  public override fun get(): LoanOfferFlowRepoImpl = newInstance(loansDataSourceAtlas.get())

  public companion object {
    @JvmStatic
    public fun create(loansDataSourceAtlas: i_2<LoansDataSource>): LoanOfferFlowRepoImpl_Factory = LoanOfferFlowRepoImpl_Factory(loansDataSourceAtlas)

    @JvmStatic
    public fun newInstance(loansDataSourceAtlas: LoansDataSource): LoanOfferFlowRepoImpl = LoanOfferFlowRepoImpl(loansDataSourceAtlas)
  }
}
