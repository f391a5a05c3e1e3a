/*
 * Singleton factory that returns a fresh DateStringMapper on every get call.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import ns.d_2

public object DateStringMapper_Factory : d_2<DateStringMapper> {
  override fun `get`(): DateStringMapper = DateStringMapper()
}
