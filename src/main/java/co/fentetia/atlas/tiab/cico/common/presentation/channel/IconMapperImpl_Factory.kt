/*
 * Single-object factory for IconMapperImpl. create returns this same object, while get and
 * newInstance build a new IconMapperImpl on each call.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import ns.d_2

public object IconMapperImpl_Factory : d_2<IconMapperImpl> {
  public override fun `get`(): IconMapperImpl = newInstance()

  @JvmStatic
  public fun create(): IconMapperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): IconMapperImpl = IconMapperImpl()
}
