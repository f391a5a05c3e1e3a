/*
 * Anvil binds this body-less class to ResolveLendingDetailDestinationUseCase in ActivityScope; the
 * interface holds only the nested Destination enum.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = ResolveLendingDetailDestinationUseCase::class, scope = ActivityScope::class)
class ResolveLendingDetailDestinationUseCaseImpl : ResolveLendingDetailDestinationUseCase
