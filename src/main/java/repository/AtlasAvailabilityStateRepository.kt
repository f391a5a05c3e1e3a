package repository

import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState
import co.fentetia.switchover.common.domain.models.SignInCredentials
import io.reactivex.Single

/**
 * The availability state's source (missing from the first commit; written from the check service
 * and AtlasAvailabilityStateRepositoryImpl).
 */
interface AtlasAvailabilityStateRepository {
    fun fetchAtlasAvailabilityState(signInCredentials: SignInCredentials): Single<AtlasAvailabilityState>
}
