/*
 * Creates GetPrecheckNoticeUseCaseImpl objects by pulling a CashOutRepo from a stored provider on
 * each get call; create passes a CashOutRepoImpl_Factory in as that provider.
 */
package co.fentetia.atlas.tiab.cashout.domain.autopay

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import ns.d_2
import ns.i_2

class GetPrecheckNoticeUseCaseImpl_Factory(
  private val provider: i_2<out CashOutRepo>
) : d_2<GetPrecheckNoticeUseCaseImpl> {
  override fun `get`(): GetPrecheckNoticeUseCaseImpl =
      newInstance(provider.get())

  companion object {
    @JvmStatic
    fun create(cashOutRepo: CashOutRepoImpl_Factory): GetPrecheckNoticeUseCaseImpl_Factory =
        GetPrecheckNoticeUseCaseImpl_Factory(cashOutRepo)

    // Builds the use case around a given repository directly, without going through the provider.
    @JvmStatic
    fun newInstance(cashOutRepo: CashOutRepo): GetPrecheckNoticeUseCaseImpl =
        GetPrecheckNoticeUseCaseImpl(cashOutRepo)
  }
}
