/*
 * Records the dismissal by writing true under the biometrics_dismissed key through a fresh
 * SecurePreferences editor. The write takes effect through apply. Nothing is injected, and
 * repeated calls write the same value.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SetBiometricsDismissedUseCaseImpl @Inject constructor() : SetBiometricsDismissedUseCase {

    override fun setDismissed() {
        val editor = SecurePreferences.Editor()
        editor.putBoolean(BIO_METRICS_DISMISSED_KEY, true)
        editor.apply()
    }

    companion object {
        private const val BIO_METRICS_DISMISSED_KEY = "biometrics_dismissed"
    }
}
