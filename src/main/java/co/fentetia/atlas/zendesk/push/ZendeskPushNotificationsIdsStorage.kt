package co.fentetia.atlas.zendesk.push

import co.fentetia.utilities.preferences.SecurePreferences

class ZendeskPushNotificationsIdsStorage(val preferences: SecurePreferences) {

    /**
     * Adding an id already in the set leaves the set unchanged.
     */
    fun saveNotificationId(id: String) {
        preferences edit { set: MutableSet<String> -> set += id }
    }

    /**
     * Removing an id that is not in the set does nothing.
     */
    fun clearSavedNotification(id: String) {
        preferences edit { set: MutableSet<String> -> set -= id }
    }

    fun clearSavedNotifications() {
        preferences edit { set: MutableSet<String> -> set.clear() }
    }
}
