/*
 * Returns the literal 30 on each get() without consulting the held module.
 */
package co.fentetia.atlas.cashin.dagger.module

import ns.d_2

class CashInAmountModule_ProvideMaximumPaymentAmountFactory(
  private val module: CashInAmountModule,
) : d_2<Int> {
  override fun get(): Int = 30

  companion object
}
