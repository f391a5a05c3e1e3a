/*
 * Anvil contributes this interface to the ActivityScope graph, so requests for
 * ChannelOptionsDomainMapper are met by ChannelOptionsDomainMapperImpl. The marker records the
 * origin class, that this is not a multibinding, and the lowest possible rank.
 */
package co.fentetia.atlas.tiab.cico.common.data.channel.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Module which binds ChannelOptionsDomainMapper in the ActivityScope.
 */
@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ChannelOptionsDomainMapperImpl::class,
  rank = Int.MIN_VALUE
)
public interface ChannelOptionsDomainMapperImpl_ChannelOptionsDomainMapper_ActivityScope_BindingModule_afca89cb {
  /**
   * The parameter type is the implementation and the return type is the interface, which is what
   * turns this into a binding.
   */
  public fun bindChannelOptionsDomainMapper(real: ChannelOptionsDomainMapperImpl):
      ChannelOptionsDomainMapper
}
