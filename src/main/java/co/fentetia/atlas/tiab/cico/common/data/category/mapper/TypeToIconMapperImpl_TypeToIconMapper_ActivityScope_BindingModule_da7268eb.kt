/*
 * Dagger module contributed to ActivityScope that binds TypeToIconMapperImpl as TypeToIconMapper,
 * so CategoryOptionsDataMapper receives it when it asks for the interface. The marker notes the
 * origin class, a single non-multi binding and the lowest rank.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@InternalBindingMarker(
    originClass = TypeToIconMapperImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@ContributesTo(ActivityScope::class)
public interface TypeToIconMapperImpl_TypeToIconMapper_ActivityScope_BindingModule_da7268eb {
    @Binds
    public fun bindTypeToIconMapper(real: TypeToIconMapperImpl): TypeToIconMapper
}
