/*
 * Provides a stateless, empty GetFileNameFromUrlUseCase implementation, which Anvil binds to that
 * interface in ActivityScope.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = GetFileNameFromUrlUseCase::class, scope = ActivityScope::class)
class GetFileNameFromUrlUseCaseImpl: GetFileNameFromUrlUseCase {

    companion object
}
