/*
 * Contributes an ActivityScope binding that exposes SectionOptionsDomainMapperImpl as
 * SectionOptionsDomainMapper.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(
  scope = ActivityScope::class,
)
/**
 * Records a non-multibinding origin of SectionOptionsDomainMapperImpl at rank Integer.MIN_VALUE,
 * the lowest Int value.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SectionOptionsDomainMapperImpl::class,
  rank = Integer.MIN_VALUE,
)
public interface SectionOptionsDomainMapperImpl_SectionOptionsDomainMapper_ActivityScope_BindingModule_a1a76bad
{
  public fun bindSectionOptionsDomainMapper(real: SectionOptionsDomainMapperImpl):
      SectionOptionsDomainMapper
}
