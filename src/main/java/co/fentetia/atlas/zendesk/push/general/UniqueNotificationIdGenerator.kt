/*
 * Hands out increasing notification ids by reading the last id from SecurePreferences, adding one
 * and saving the result. With the default of 0, the first id is 1.
 */
package co.fentetia.atlas.zendesk.push.general

import co.fentetia.utilities.preferences.SecurePreferences
import javax.inject.Inject

class UniqueNotificationIdGenerator @Inject constructor(private val securedPreferences: SecurePreferences) {

    fun nextNotificationId(): Int {
        // The modulo wraps the sequence: a stored value of Int.MAX_VALUE - 1 becomes Int.MAX_VALUE
        // + 0 after adding one, and Int.MAX_VALUE % Int.MAX_VALUE is 0, so the next id is 0.
        val newNotificationId =
            (securedPreferences.getInt(PREFERENCE_LAST_NOTIFICATION_ID, 0) + 1) % Int.MAX_VALUE
        val editor = SecurePreferences.Editor()
        editor.putInt(PREFERENCE_LAST_NOTIFICATION_ID, newNotificationId)
        editor.apply()
        return newNotificationId
    }

    companion object {

        private const val PREFERENCE_LAST_NOTIFICATION_ID = "PREFERENCE_LAST_NOTIFICATION_ID"
    }
}
