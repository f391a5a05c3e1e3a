/*
 * An implementation with no members that Anvil binds as LpsCalculateAdditionalServicesFeesUseCase
 * in ActivityScope. It adds no behaviour of its own.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsCalculateAdditionalServicesFeesUseCase::class,
)
class LpsCalculateAdditionalServicesFeesUseCaseImpl : LpsCalculateAdditionalServicesFeesUseCase {
}
