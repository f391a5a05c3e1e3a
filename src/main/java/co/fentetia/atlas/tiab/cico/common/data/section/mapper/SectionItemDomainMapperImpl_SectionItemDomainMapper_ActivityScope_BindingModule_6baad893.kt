/*
 * Tells Anvil to bind SectionItemDomainMapperImpl as SectionItemDomainMapper in ActivityScope; the
 * binding method takes the concrete mapper and returns it as the interface.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(
  scope = ActivityScope::class,
)
/**
 * Marks a single, non-multibinding binding from SectionItemDomainMapperImpl at the lowest possible
 * rank.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SectionItemDomainMapperImpl::class,
  rank = Integer.MIN_VALUE,
)
public interface SectionItemDomainMapperImpl_SectionItemDomainMapper_ActivityScope_BindingModule_6baad893
{
  public fun bindSectionItemDomainMapper(real: SectionItemDomainMapperImpl): SectionItemDomainMapper
}
