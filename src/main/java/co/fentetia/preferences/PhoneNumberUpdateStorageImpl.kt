/*
 * Records the latest profiled update state in SharedPreferences as the enum constant's name under
 * one key, so each save replaces the previous value.
 */
package co.fentetia.preferences

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class PhoneNumberUpdateStorageImpl @Inject constructor(
    val preferences: SharedPreferences
) : PhoneNumberUpdateStorage {

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously.
     */
    fun saveUpdateState(state: PhoneNumberUpdateStorage.ProfiledUpdateState) {
        preferences.edit()
            .putString(ATLAS_VERIFICATION_STATE, state.name)
            .apply()
    }

    companion object {
        private const val ATLAS_VERIFICATION_STATE = "verification_state"
    }
}
