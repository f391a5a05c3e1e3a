/*
 * Declares, for ActivityScope, a binding that supplies DefaultSelectionDomainMapperImpl wherever
 * DefaultSelectionDomainMapper is requested. It is a single binding, not a multibinding entry.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds [DefaultSelectionDomainMapperImpl] to [DefaultSelectionDomainMapper] in [ActivityScope].
 */
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultSelectionDomainMapperImpl::class,
  rank = Int.MIN_VALUE,
)
public interface DefaultSelectionDomainMapperImpl_DefaultSelectionDomainMapper_ActivityScope_BindingModule_b4e76dba {
  public fun bindDefaultSelectionDomainMapper(real: DefaultSelectionDomainMapperImpl): DefaultSelectionDomainMapper
}
