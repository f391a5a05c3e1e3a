package co.fentetia.atlas.playintegrity.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this as the GetIntegrityTokenRequestUseCase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class GetIntegrityTokenRequestUseCaseImpl : GetIntegrityTokenRequestUseCase {
}
