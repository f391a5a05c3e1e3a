/*
 * Creates CategoryListUseCaseImpl objects from a CashOutRepoImpl_Factory; unlike the other
 * factories here, it has no create method.
 */
package co.fentetia.atlas.tiab.cashout.domain.category

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import ns.d_2

class CategoryListUseCaseImpl_Factory(
  private val cashOutRepoFactory: CashOutRepoImpl_Factory
) : d_2<CategoryListUseCaseImpl> {
  /**
   * A new use case is built on every get call.
   */
  override fun `get`(): CategoryListUseCaseImpl = newInstance(cashOutRepoFactory.get())

  companion object {
    @JvmStatic
    fun newInstance(cashOutRepo: CashOutRepo): CategoryListUseCaseImpl =
        CategoryListUseCaseImpl(cashOutRepo)
  }
}
