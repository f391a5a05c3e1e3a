package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.atlas.auth.domain.repository.PartnerAuthRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    ActivityScope::class,
    boundType = RefreshPartnerAuthTokenUseCase::class
)
/**
 * The graph must supply this device's id when building this; the token is asked for that device.
 */
class RefreshPartnerAuthTokenUseCaseImpl(
    private val partnerAuthRepo: PartnerAuthRepo,
    private val deviceId: String
) : RefreshPartnerAuthTokenUseCase {
    override suspend fun execute(userId: Long): RequestResult<PartnerAuthToken> =
        partnerAuthRepo.refreshPartnerAuthToken(userId, deviceId)
}
