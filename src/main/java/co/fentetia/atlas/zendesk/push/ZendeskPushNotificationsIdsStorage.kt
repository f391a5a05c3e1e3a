/*
 * Stores notification ids as a single string set under one fixed preferences key, with operations
 * to add an id, remove an id and clear all ids. Each operation goes through the private edit
 * helper, which reads the whole set, changes a copy and writes the copy back with apply.
 */
package co.fentetia.atlas.zendesk.push

import co.fentetia.utilities.preferences.SecurePreferences

class ZendeskPushNotificationsIdsStorage(val preferences: SecurePreferences) {

    fun saveNotificationId(id: String) {
        // An id that is already present leaves the set unchanged.
        preferences edit { set: MutableSet<String> -> set += id }
    }

    fun clearSavedNotification(id: String) {
        // An id that is not present is ignored, but the key is still written again.
        preferences edit { set: MutableSet<String> -> set -= id }
    }

    fun clearSavedNotifications() {
        preferences edit { set: MutableSet<String> -> set.clear() }
    }

    /**
     * Reads the stored ids, lets the block change them and writes the result back.
     */
    private infix fun SecurePreferences.edit(block: (MutableSet<String>) -> Unit) {
        // orEmpty turns a null result into an empty set, and toMutableSet makes a new set, so the
        // block never changes the set that getStringSet returned.
        val ids = getStringSet(NOTIFICATION_IDS_KEY, emptySet()).orEmpty().toMutableSet()
        block(ids)
        edit().putStringSet(NOTIFICATION_IDS_KEY, ids).apply()
    }

    private companion object {
        const val NOTIFICATION_IDS_KEY = "zendesk_push_notification_ids"
    }
}
