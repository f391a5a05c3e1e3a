package co.fentetia.atlas.networkmanager.domain

import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound in ActivityScope, the same scope the repo implementation is contributed to.
 */
@ContributesBinding(ActivityScope::class, IsInternetConnectionActiveUseCase::class)
class IsInternetConnectionActiveUseCaseImpl @Inject constructor(
    val  networkConnectivityRepo: NetworkConnectivityRepo,
)
    :
    IsInternetConnectionActiveUseCase {

}
