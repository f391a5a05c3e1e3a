/*
 * Dagger module contributed to ActivityScope that binds ActionMapperImpl as ActionMapper, so
 * injecting the interface yields the implementation. The marker records the origin class, a single
 * non-multi binding and the lowest rank.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@InternalBindingMarker(
    originClass = ActionMapperImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@ContributesTo(ActivityScope::class)
public interface ActionMapperImpl_ActionMapper_ActivityScope_BindingModule_9888e334 {
    @Binds
    public fun bindActionMapper(real: ActionMapperImpl): ActionMapper
}
