package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.PartnerAuthRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    ActivityScope::class,
    boundType = RefreshPartnerAuthTokenUseCase::class
)
/**
 * The graph must supply the String authToken when building this.
 */
class RefreshPartnerAuthTokenUseCaseImpl(
    private val partnerAuthRepo: PartnerAuthRepo,
    private val authToken: String
) : RefreshPartnerAuthTokenUseCase
