/*
 * Dagger module contributed by Anvil to the ActivityScope component. It makes a request for
 * ChannelUiModelMapper resolve to ChannelUiModelMapperImpl, as a single binding rather than a
 * multibinding.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

/**
 * Binds [ChannelUiModelMapperImpl] as [ChannelUiModelMapper] in the [ActivityScope].
 *
 * @see co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl
 */
@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ChannelUiModelMapperImpl::class,
    rank = Int.MIN_VALUE
)
public abstract interface ChannelUiModelMapperImpl_ChannelUiModelMapper_ActivityScope_BindingModule_a45d4b46 {
    @Binds
    public fun bindChannelUiModelMapper(real: ChannelUiModelMapperImpl): ChannelUiModelMapper
}
