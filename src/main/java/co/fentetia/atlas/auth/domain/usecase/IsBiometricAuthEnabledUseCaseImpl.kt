package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import eq.b_2
import javax.inject.Inject

/**
 * Contributed as the IsBiometricAuthEnabledUseCase binding in ActivityScope; both constructor
 * values come from that graph.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = IsBiometricAuthEnabledUseCase::class)
class IsBiometricAuthEnabledUseCaseImpl @Inject constructor(
    val isFeatureEnabled: Boolean,
    val remoteConfig: b_2
) : IsBiometricAuthEnabledUseCase {

    companion object
}
