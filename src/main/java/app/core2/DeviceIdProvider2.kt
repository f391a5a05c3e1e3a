/*
 * Returns a device id from a data store scoped to the API key, and moves a legacy entry over when
 * the current one is absent. A new random UUID replaces the id when none is found, or when a
 * persistence marker exists but differs from the expected value. The id and the marker are written
 * back on every call.
 */
package app.core2

import android.content.Context
import com.braze.enums.DataStoreKey
import com.braze.storage.DataStoreProvider
import java.util.UUID

/*
Reads or creates the device id and stores it together with a persistence marker.
*/
internal class DeviceIdProvider2
constructor(context: Context, apiKey: String) : DeviceIdProvider {
    private val storage: DataStoreProvider = com.braze.storage.ApiKeyDataStoreProvider(context, apiKey)

    override fun getDeviceId(): String {
        var deviceId = storage.readString(DataStoreKey.DEVICE_ID, null)

        // Attempt to fetch the legacy value
        if (null == deviceId) {
            deviceId = storage.readString(DataStoreKey.LEGACY_DEVICE_ID, null)
            // The legacy entry is cleared whether or not it held a value, so this migration
            // happens at most once.
            storage.clearData(DataStoreKey.LEGACY_DEVICE_ID)
        }

        val persistentDeviceIDContained = storage.contains(DataStoreKey.PERSISTENT_DEVICE_ID)
        val key = 722989291
        val valueKey = key.toString()

        // Generate a new value
        if   (persistentDeviceIDContained && storage.readString(DataStoreKey.PERSISTENT_DEVICE_ID, null) != valueKey || null == deviceId) {
            deviceId = UUID.randomUUID().toString()
        }

        storage.writeData(DataStoreKey.DEVICE_ID, deviceId)
        storage.writeData(DataStoreKey.PERSISTENT_DEVICE_ID, valueKey)

        return deviceId
    }
}
