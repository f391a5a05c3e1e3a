/*
 * Each get() call builds a new TopUpTransactionsViewModelImpl, passing the repository returned by
 * topUpCardRepo.get() at that moment.
 */
package co.fentetia.atlas.topup.ui.transactions

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import ns.d_2
import ns.i_2

public class TopUpTransactionsViewModelImpl_Factory(
  private val topUpCardRepo: i_2<TopUpCardRepo>,
) : d_2<TopUpTransactionsViewModelImpl> {
  public override fun `get`(): TopUpTransactionsViewModelImpl = TopUpTransactionsViewModelImpl(topUpCardRepo.get())

  public companion object
}
