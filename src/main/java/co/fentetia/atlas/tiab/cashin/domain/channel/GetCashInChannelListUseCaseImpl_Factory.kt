/*
 * Each get() call builds a new GetCashInChannelListUseCaseImpl around the repo that
 * cashInRepoFactory.get() returns at that moment.
 */
package co.fentetia.atlas.tiab.cashin.domain.channel

import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import ns.d_2

class GetCashInChannelListUseCaseImpl_Factory(
  private val cashInRepoFactory: CashInRepoImpl_Factory
) :
    d_2<GetCashInChannelListUseCaseImpl> {
  override fun get(): GetCashInChannelListUseCaseImpl {
    return GetCashInChannelListUseCaseImpl(cashInRepoFactory.get())
  }

  companion object {


  }
}
