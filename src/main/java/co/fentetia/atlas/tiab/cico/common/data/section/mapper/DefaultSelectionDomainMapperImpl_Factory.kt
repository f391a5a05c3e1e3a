/*
 * Supplies DefaultSelectionDomainMapperImpl instances. get() and newInstance() construct a new
 * stateless mapper on each call, and create() returns this one shared object.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import ns.d_2

public object DefaultSelectionDomainMapperImpl_Factory : d_2<DefaultSelectionDomainMapperImpl>
    {
  public override fun `get`(): DefaultSelectionDomainMapperImpl = newInstance()

  @JvmStatic
  public fun create(): DefaultSelectionDomainMapperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultSelectionDomainMapperImpl = DefaultSelectionDomainMapperImpl()
}
