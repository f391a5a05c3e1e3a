/*
 * Binds an implementation with no members to GetInstallmentsTourExperienceUseCase in ActivityScope
 * through Anvil; it takes no dependencies and adds no behaviour.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetInstallmentsTourExperienceUseCase::class, scope = ActivityScope::class)
class GetInstallmentsTourExperienceUseCaseImpl @Inject constructor() :
    GetInstallmentsTourExperienceUseCase
