/*
 * Binds CheckForCleanLogoutUseCase in ActivityScope to an implementation whose execute does no
 * work and always returns false.
 */
package co.fentetia.atlas.demo.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, CheckForCleanLogoutUseCase::class)
class NoOpCheckForCleanLogoutUseCaseImpl : CheckForCleanLogoutUseCase {
    override suspend fun execute() = false
}
