/*
 * Anvil-contributed Dagger module for the ActivityScope component. Through a single
 * non-multibinding @Binds, it makes a request for IconMapper resolve to IconMapperImpl.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

/**
 * Binds [IconMapperImpl] as [IconMapper] in the [ActivityScope].
 *
 * @see co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl
 */
@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = IconMapperImpl::class,
    rank = Int.MIN_VALUE
)
public abstract interface IconMapperImpl_IconMapper_ActivityScope_BindingModule_d49045d4 {
    /**
     * This method has no body; Dagger builds the argument with IconMapperImpl's no-argument
     * factory.
     */
    @Binds
    public fun bindIconMapper(real: IconMapperImpl): IconMapper
}
