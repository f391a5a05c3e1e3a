/*
 * Wraps one SecurePreferences, built from the given Context when the storage is constructed.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import android.content.Context
import co.fentetia.utilities.preferences.SecurePreferences

class DeviceIdStorage(
    context: Context
) {
    val preferences = SecurePreferences(context)
}
