/*
 * Makes a new GetCashInSectionDataUseCaseImpl on each get call, taking the repo from the held
 * CashInRepoImpl_Factory at that moment.
 */
package co.fentetia.atlas.tiab.cashin.domain.section

import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo

import ns.d_2

public class GetCashInSectionDataUseCaseImpl_Factory(
  private val cashInRepo: CashInRepoImpl_Factory,
) : d_2<GetCashInSectionDataUseCaseImpl> {
  public override fun `get`(): GetCashInSectionDataUseCaseImpl = newInstance(cashInRepo.get())

  /**
   * There is no create method here, so this factory is built through its constructor.
   */
  public companion object {
    public fun newInstance(cashInRepo: CashInRepo): GetCashInSectionDataUseCaseImpl =
        GetCashInSectionDataUseCaseImpl(cashInRepo)
  }
}
