package co.fentetia.legacy.f0

import android.content.SharedPreferences

/**
 * The app's stored configuration (no file held it; written from the help card's call): the variant of the
 * products that the server put the user in, as kept in the app's preferences; none until it is stored.
 */
class ConfigStorage(private val preferences: SharedPreferences) {

    fun getVariant(): String? = preferences.getString(KEY_VARIANT, null)

    companion object {
        const val KEY_VARIANT = "config_variant"
    }
}
