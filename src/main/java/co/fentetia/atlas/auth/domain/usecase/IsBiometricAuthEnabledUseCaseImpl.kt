/*
 * Holds a feature flag and a FirebaseRemoteConfig instance as public properties. Anvil binds it as
 * the IsBiometricAuthEnabledUseCase implementation for ActivityScope.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = IsBiometricAuthEnabledUseCase::class)
class IsBiometricAuthEnabledUseCaseImpl @Inject constructor(
    val isFeatureEnabled: Boolean,
    val remoteConfig: FirebaseRemoteConfig
) : IsBiometricAuthEnabledUseCase {

    companion object
}
