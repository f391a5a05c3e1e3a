/*
 * Reads the login PIN biometrics toggle state from SharedPreferences, reached through the injected
 * repo, and is bound for AppScope.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl
import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class IsLoginPinBiometricsToggleCheckedUseCaseImpl @Inject constructor(
    private val repo: BiometricsSettingsRepo
) : IsLoginPinBiometricsToggleCheckedUseCase {
    /**
     * Unlike the dismissed flag, a missing key yields true. The casts need a
     * BiometricsSettingsRepoImpl over SharedPreferencesStorage, otherwise they throw
     * ClassCastException.
     */
    override fun isLoginPinBiometricsToggleChecked() =
        ((repo as BiometricsSettingsRepoImpl).authDataStorage as SharedPreferencesStorage).preferences
            .getBoolean("login_pin_biometrics_toggle_checked", true)
}
