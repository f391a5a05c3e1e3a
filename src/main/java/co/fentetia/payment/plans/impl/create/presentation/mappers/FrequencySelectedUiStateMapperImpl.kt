/*
 * Binds a memberless implementation with no dependencies to its empty contract in ActivityScope.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class FrequencySelectedUiStateMapperImpl @Inject constructor(
): FrequencySelectedUiStateMapper {
}
