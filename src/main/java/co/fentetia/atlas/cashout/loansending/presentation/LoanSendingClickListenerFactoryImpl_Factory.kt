/*
 * Supplies LoanSendingClickListenerFactoryImpl objects, each get() building a new one with no
 * dependencies, through one shared INSTANCE.
 */
package co.fentetia.atlas.cashout.loansending.presentation

import ns.d_2

class LoanSendingClickListenerFactoryImpl_Factory :
  d_2<LoanSendingClickListenerFactoryImpl> {
  override fun get(): LoanSendingClickListenerFactoryImpl = LoanSendingClickListenerFactoryImpl()

  companion object {
    @JvmField
    val INSTANCE = LoanSendingClickListenerFactoryImpl_Factory()
  }
}
