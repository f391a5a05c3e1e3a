/*
 * Produces a new CashoutChannelMapperImpl on each get call, typed only as Any; create simply
 * returns a new factory.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import ss.d_2

class CashoutChannelMapperImpl_Factory : d_2<Any> {
  override fun get(): Any {
    return CashoutChannelMapperImpl()
  }

  companion object {
    @JvmStatic
    fun create(): CashoutChannelMapperImpl_Factory = CashoutChannelMapperImpl_Factory()
  }
}
