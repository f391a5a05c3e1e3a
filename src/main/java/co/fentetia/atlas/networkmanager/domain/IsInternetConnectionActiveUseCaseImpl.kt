package co.fentetia.atlas.networkmanager.domain

import kotlinx.coroutines.flow.Flow

import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound in ActivityScope, the same scope the repo implementation is contributed to; it reads the
 * repo's connectivity flow.
 */
@ContributesBinding(ActivityScope::class, IsInternetConnectionActiveUseCase::class)
class IsInternetConnectionActiveUseCaseImpl @Inject constructor(
    val  networkConnectivityRepo: NetworkConnectivityRepo,
)
    :
    IsInternetConnectionActiveUseCase {

    override fun invoke(): Flow<Boolean> = networkConnectivityRepo.observeNetworkConnectivity()
}
