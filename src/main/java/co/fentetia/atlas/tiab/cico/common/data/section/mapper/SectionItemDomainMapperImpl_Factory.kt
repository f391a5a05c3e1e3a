/*
 * Builds SectionItemDomainMapperImpl instances for Dagger from two providers, one for ActionMapper
 * and one for TypeToIconMapper. create wraps the providers, get resolves them, and newInstance
 * passes the resolved values to the mapper's constructor.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapper
import dagger.internal.Factory
import dagger.internal.Provider

public class SectionItemDomainMapperImpl_Factory private constructor(
  private val actionMapper: Provider<ActionMapper>,
  private val typeToIconMapper: Provider<TypeToIconMapper>,
) : Factory<SectionItemDomainMapperImpl> {
  /**
   * Each call asks both providers again and returns a new mapper, so whether the dependencies are
   * shared is up to the providers.
   */
  override fun `get`(): SectionItemDomainMapperImpl = newInstance(actionMapper.`get`(),
      typeToIconMapper.`get`())

  public companion object {
    @JvmStatic
    public fun create(actionMapper: Provider<ActionMapper>,
        typeToIconMapper: Provider<TypeToIconMapper>): SectionItemDomainMapperImpl_Factory =
        SectionItemDomainMapperImpl_Factory(actionMapper, typeToIconMapper)

    // Builds the mapper directly from dependencies the caller already holds, without going through
    // providers.
    @JvmStatic
    public fun newInstance(actionMapper: ActionMapper, typeToIconMapper: TypeToIconMapper):
        SectionItemDomainMapperImpl = SectionItemDomainMapperImpl(actionMapper, typeToIconMapper)
  }
}
