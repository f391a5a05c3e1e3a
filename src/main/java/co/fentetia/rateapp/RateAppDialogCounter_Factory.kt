/*
 * Builds RateAppDialogCounter from a SecurePreferences taken from the injected preferences
 * factory.
 */
package co.fentetia.rateapp

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import ns.Factory

class RateAppDialogCounter_Factory(
    val preferencesProvider: SecurePreferences_Factory,
) : Factory<RateAppDialogCounter> {
    /**
     * Each call asks the preferences factory again and builds a new counter.
     */
    override fun get(): RateAppDialogCounter =
        newInstance(preferencesProvider.get())

    companion object {
        // JvmStatic lets Java callers reach newInstance as a static method.
        @JvmStatic
        fun newInstance(preferences: SecurePreferences): RateAppDialogCounter =
            RateAppDialogCounter(preferences)
    }
}
