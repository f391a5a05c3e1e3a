/*
 * Contributes to ActivityScope a binding of CategoryOptionsUiMapperImpl as the single,
 * non-multibound CategoryOptionsUiMapper.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
    originClass = CategoryOptionsUiMapperImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
public interface CategoryOptionsUiMapperImpl_CategoryOptionsUiMapper_ActivityScope_BindingModule_921ac238 {
  /**
   * Dagger implements this method by returning the given implementation as the interface type.
   */
  public fun bindCategoryOptionsUiMapper(real: CategoryOptionsUiMapperImpl): CategoryOptionsUiMapper
}
