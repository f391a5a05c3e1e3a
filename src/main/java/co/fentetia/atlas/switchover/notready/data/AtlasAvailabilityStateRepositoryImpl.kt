/*
 * Turns the result of an old-stack account check on the user's phone number into an
 * AtlasAvailabilityState, and Anvil binds it as the app-scoped AtlasAvailabilityStateRepository.
 * Both the check's completion and its known exceptions become one Single value.
 */
package co.fentetia.atlas.switchover.notready.data

import repository.AtlasAvailabilityStateRepository
import co.fentetia.atlas.android.core.auth.exception.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.android.core.auth.exception.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState
import co.fentetia.switchover.common.domain.models.SignInCredentials
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import co.fentetia.dagger.scopes.AppScope
import auth.AuthRepository

/**
 * A holder class for [AuthRepository].
 */
@ContributesBinding(AppScope::class)
class AtlasAvailabilityStateRepositoryImpl @Inject constructor(
    private val authRepository: AuthRepository
) : AtlasAvailabilityStateRepository {

    override fun fetchAtlasAvailabilityState(
        signInCredentials: SignInCredentials
    ): Single<AtlasAvailabilityState> {

        // The check completes without a value, so success becomes AVAILABLE. A
        // LoginAlreadyExistsException also counts as AVAILABLE, NOT_READY and UNAVAILABLE come
        // from their own exceptions, and any other error still fails the Single.
        return authRepository
            .doesAccountExistOnOldStack(signInCredentials.phoneNumber)
            .toSingleDefault(AtlasAvailabilityState.AVAILABLE)
            .onErrorResumeNext { error ->
                when (error) {
                    is AtlasPlatformNotYetReadyException -> Single.just(AtlasAvailabilityState.NOT_READY)
                    is SwitchToLegacyIsRequiredException -> Single.just(AtlasAvailabilityState.UNAVAILABLE)
                    is LoginAlreadyExistsException -> Single.just(AtlasAvailabilityState.AVAILABLE)
                    else -> Single.error(error)
                }
            }
    }

}
