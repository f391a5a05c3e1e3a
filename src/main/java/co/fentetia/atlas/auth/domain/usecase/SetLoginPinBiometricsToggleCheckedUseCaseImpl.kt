/*
 * Stores the login PIN biometrics toggle by writing the given boolean under its fixed key through
 * a new SecurePreferences editor each call, then applying it. Both true and false are written, so
 * a later call overwrites an earlier one. The class takes no dependencies.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SetLoginPinBiometricsToggleCheckedUseCaseImpl @Inject constructor() :
    SetLoginPinBiometricsToggleCheckedUseCase {

    override fun setToggleChecked(isChecked: Boolean) {
        val editor = SecurePreferences.Editor()
        editor.putBoolean(LOGIN_PIN_BIOMETRICS_TOGGLE_CHECKED_KEY, isChecked)
        editor.apply()
    }

    companion object {
        private const val LOGIN_PIN_BIOMETRICS_TOGGLE_CHECKED_KEY = "login_pin_biometrics_toggle_checked"
    }
}
