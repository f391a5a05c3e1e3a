package co.fentetia.utilities.deviceid

import android.content.Context
import android.provider.Settings

import androidx.core.content.edit

/**
 * Helper to get the stored device id, creating and storing it on first use
 */

object DeviceIdProvider {

    /**
     * Returns null only when no id is stored and ANDROID_ID is unavailable.
     */
    fun getDeviceId(context: Context): String? {
        val securePreferences = DeviceIdStorageImpl(context).preferences
        return securePreferences.getString("device_id", null) ?: run {
            // A found id is stored with a prefix, so ANDROID_ID "9f2c" is saved as "a:9f2c".
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.let { "a:$it" }

            // Writing null removes the key, so a missing ANDROID_ID is looked up again on the next
            // call.
            securePreferences.edit {
                putString("device_id", id)
            }
            id
        }
    }
}
