package co.fentetia.atlas.userprofile.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in both the activity and fragment scopes under the GetUserNameUseCase interface.
 */
@ContributesBinding(
    boundType = GetUserNameUseCase::class,
    scope = ActivityScope::class,
)
@ContributesBinding(
    boundType = GetUserNameUseCase::class,
    scope = FragmentScope::class,
)
abstract class GetUserNameUseCaseImpl : GetUserNameUseCase
