package co.fentetia.legacy.preferences

import android.content.SharedPreferences
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import javax.inject.Provider

/** The security settings' provider under the name that the older components call (no file held it): the settings over the app's preferences. */
object SecuritySettingsFactory {
    @JvmStatic
    fun create(preferences: Provider<SharedPreferences>): Provider<SecuritySettingsImpl> = Provider { SecuritySettingsImpl(preferences.get()) }
}
