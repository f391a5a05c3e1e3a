/*
 * A singleton whose get() creates a new mapper on every call.
 */
package co.fentetia.atlas.tiab.cashout.data

import ns.d_2

public object DisbursementInfoMapperImpl_Factory : d_2<DisbursementInfoMapperImpl> {
  public override fun `get`(): DisbursementInfoMapperImpl = DisbursementInfoMapperImpl()
}
