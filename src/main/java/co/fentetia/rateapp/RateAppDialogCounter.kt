/*
 * Holds the SecurePreferences that the rate-app dialog counter works with.
 */
package co.fentetia.rateapp

import co.fentetia.utilities.preferences.SecurePreferences

class RateAppDialogCounter(
    val preferences: SecurePreferences,
)
