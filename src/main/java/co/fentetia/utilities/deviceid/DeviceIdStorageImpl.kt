/*
 * Bound as the DeviceIdStorage in AppScope, it opens a SecurePreferences instance over the
 * injected context when it is constructed.
 */
package co.fentetia.utilities.deviceid

import android.content.Context
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DeviceIdStorageImpl @Inject constructor(context: Context) : DeviceIdStorage {
    val preferences = SecurePreferences(context)
}
