/*
 * Reads a stored flag from SharedPreferences by unwrapping the injected repo down to its
 * preference store, and is bound for AppScope.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl
import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class IsBiometricsDismissedUseCaseImpl @Inject constructor(
    private val repo: BiometricsSettingsRepo
) : IsBiometricsDismissedUseCase {

    override fun isBiometricsDismissed(): Boolean {
        // repo must be a BiometricsSettingsRepoImpl whose authDataStorage is a
        // SharedPreferencesStorage, otherwise the casts throw ClassCastException. A missing key
        // yields false.
        return ((repo as BiometricsSettingsRepoImpl).authDataStorage as SharedPreferencesStorage).preferences
            .getBoolean("biometrics_dismissed", false)
    }
}
