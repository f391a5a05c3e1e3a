/*
 * Builds SectionOptionsDomainMapperImpl for Dagger from providers of its three dependencies.
 * create stores the providers, get resolves them in constructor order, and newInstance hands
 * already-resolved dependencies straight to the constructor.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import dagger.internal.Factory
import dagger.internal.Provider

public class SectionOptionsDomainMapperImpl_Factory private constructor(
  private val actionMapper: Provider<ActionMapper>,
  private val sectionItemDomainMapper: Provider<SectionItemDomainMapper>,
  private val defaultSelectionDomainMapper: Provider<DefaultSelectionDomainMapper>,
) : Factory<SectionOptionsDomainMapperImpl> {
  /**
   * Every call resolves all three providers again and returns a new mapper instance.
   */
  override fun `get`(): SectionOptionsDomainMapperImpl = newInstance(actionMapper.`get`(),
      sectionItemDomainMapper.`get`(), defaultSelectionDomainMapper.`get`())

  public companion object {
    // Because the constructor is private, create is the only way for outside code to obtain this
    // factory.
    @JvmStatic
    public fun create(
      actionMapper: Provider<ActionMapper>,
      sectionItemDomainMapper: Provider<SectionItemDomainMapper>,
      defaultSelectionDomainMapper: Provider<DefaultSelectionDomainMapper>,
    ): SectionOptionsDomainMapperImpl_Factory =
        SectionOptionsDomainMapperImpl_Factory(actionMapper, sectionItemDomainMapper,
        defaultSelectionDomainMapper)

    // Lets callers that already hold the three dependencies build the mapper without providers.
    @JvmStatic
    public fun newInstance(
      actionMapper: ActionMapper,
      sectionItemDomainMapper: SectionItemDomainMapper,
      defaultSelectionDomainMapper: DefaultSelectionDomainMapper,
    ): SectionOptionsDomainMapperImpl = SectionOptionsDomainMapperImpl(actionMapper,
        sectionItemDomainMapper, defaultSelectionDomainMapper)
  }
}
