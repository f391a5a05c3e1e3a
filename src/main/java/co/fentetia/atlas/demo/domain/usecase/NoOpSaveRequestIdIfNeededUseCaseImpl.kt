/*
 * Binds SaveRequestIdIfNeededUseCase in ActivityScope to an implementation that saves nothing and
 * always returns Success, so it never yields the Error that stops the following request.
 */
package co.fentetia.atlas.demo.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoOpSaveRequestIdIfNeededUseCaseImpl : SaveRequestIdIfNeededUseCase {
    override suspend fun invoke(): RequestResult<Unit> = RequestResult.Success(Unit)
}
