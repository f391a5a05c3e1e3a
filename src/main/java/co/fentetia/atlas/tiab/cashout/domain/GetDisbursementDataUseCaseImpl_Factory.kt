/*
 * Creates GetDisbursementDataUseCaseImpl objects: get asks the wrapped CashOutRepoImpl_Factory for
 * a repository on every call, while newInstance accepts any CashOutRepo.
 */
package co.fentetia.atlas.tiab.cashout.domain

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import ns.d_2

class GetDisbursementDataUseCaseImpl_Factory(
  private val repoFactory: CashOutRepoImpl_Factory
) : d_2<GetDisbursementDataUseCaseImpl> {
  /**
   * Each get call builds a fresh use case object, and nothing is cached between calls.
   */
  override fun `get`(): GetDisbursementDataUseCaseImpl = newInstance(repoFactory.get())

  companion object {
    @JvmStatic
    fun create(repoFactory: CashOutRepoImpl_Factory): GetDisbursementDataUseCaseImpl_Factory =
        GetDisbursementDataUseCaseImpl_Factory(repoFactory)

    @JvmStatic
    fun newInstance(cashOutRepo: CashOutRepo): GetDisbursementDataUseCaseImpl =
        GetDisbursementDataUseCaseImpl(cashOutRepo)
  }
}
