/*
 * Creates a new CashoutRequestBuilder on every get() call, since the builder has no dependencies.
 */
package co.fentetia.atlas.cashout.data

import ns.d_2

public class CashoutRequestBuilder_Factory : d_2<CashoutRequestBuilder> {
  override fun `get`(): CashoutRequestBuilder = newInstance()

  public companion object {
    @JvmStatic
    public fun newInstance(): CashoutRequestBuilder = CashoutRequestBuilder()
  }
}
