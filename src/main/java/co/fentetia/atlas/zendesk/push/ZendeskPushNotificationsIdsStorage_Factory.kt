/*
 * Creates a new ZendeskPushNotificationsIdsStorage on every get() call, using the
 * SecurePreferences that the injected field returns at that moment. create only wraps that field
 * in a new factory.
 */
package co.fentetia.atlas.zendesk.push

import co.fentetia.utilities.preferences.SecurePreferences
import ns.d_2
import ns.i_2

class ZendeskPushNotificationsIdsStorage_Factory(
    private val sharedPreferencesProvider: i_2<SecurePreferences>
) : d_2<ZendeskPushNotificationsIdsStorage> {

    override fun get() =
        ZendeskPushNotificationsIdsStorage(preferences = sharedPreferencesProvider.get())

    companion object {
        @JvmStatic
        fun create(sharedPreferences: i_2<SecurePreferences>) =
            ZendeskPushNotificationsIdsStorage_Factory(sharedPreferences)
    }
}
