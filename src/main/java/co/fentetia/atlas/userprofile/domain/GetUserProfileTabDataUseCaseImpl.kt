package co.fentetia.atlas.userprofile.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound only in the activity scope, unlike the user-name use case.
 */
@ContributesBinding(
    boundType = GetUserProfileTabDataUseCase::class,
    scope = ActivityScope::class,
)
abstract class GetUserProfileTabDataUseCaseImpl : GetUserProfileTabDataUseCase {

    abstract class ReferralsConfig
}
