/*
 * Builds a new UniqueNotificationIdGenerator on every get() call, using the SecurePreferences that
 * the injected field returns at that moment. The static create only wraps that field in a factory.
 */
package co.fentetia.atlas.zendesk.push.general

import co.fentetia.utilities.preferences.SecurePreferences
import ns.d_2
import ns.i_2

class UniqueNotificationIdGenerator_Factory(
    private val securedPreferencesProvider: i_2<SecurePreferences>
) : d_2<UniqueNotificationIdGenerator> {

    override fun get() =
        UniqueNotificationIdGenerator(securedPreferences = securedPreferencesProvider.get())

    companion object {
        @JvmStatic
        fun create(securedPreferences: i_2<SecurePreferences>) =
            UniqueNotificationIdGenerator_Factory(securedPreferences)
    }
}
