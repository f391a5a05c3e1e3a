package co.fentetia.atlas.selfie.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in activity scope; adds no behaviour beyond the interface.
 */
@ContributesBinding(boundType = GetCurrentSelfieStatusUseCase::class, scope = ActivityScope::class)
class NoOpGetCurrentSelfieStatusUseCaseImpl :
    GetCurrentSelfieStatusUseCase
