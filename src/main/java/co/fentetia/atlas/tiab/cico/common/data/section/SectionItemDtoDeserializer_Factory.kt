/*
 * Supplies SectionItemDtoDeserializer instances. get() and newInstance() build a new deserializer
 * on every call, while create() returns this single object.
 */
package co.fentetia.atlas.tiab.cico.common.data.section

import ns.d_2

public object SectionItemDtoDeserializer_Factory : d_2<SectionItemDtoDeserializer> {
  public override fun `get`(): SectionItemDtoDeserializer = newInstance()

  @JvmStatic
  public fun create(): SectionItemDtoDeserializer_Factory = this

  @JvmStatic
  public fun newInstance(): SectionItemDtoDeserializer = SectionItemDtoDeserializer()
}
