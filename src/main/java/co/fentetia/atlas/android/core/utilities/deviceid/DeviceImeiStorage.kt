package co.fentetia.atlas.android.core.utilities.deviceid

import android.Manifest.permission.READ_PHONE_STATE
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.utilities.preferences.SecurePreferences

/**
 * This class reads the device id (the IMEI from [TelephonyManager], or the
 * ANDROID_ID from Android Q on), then stores it in a [SecurePreferences]
 * and returns it. A stored value is returned without reading again.
 */
class DeviceImeiStorage(
    val idStorage: DeviceIdStorage,
    val idProvider: DeviceIdProvider
) {
    @Suppress("DEPRECATION")
    fun getDeviceId(): String? {
        // A stored id short-circuits. No permission check or system read happens after the first
        // stored value.
        idStorage.preferences.getString("device_id", null)?.let {
            return it
        }
        val context: Context = idProvider.context
        val permissionsChecker: PermissionsChecker = idProvider.permissionsChecker
        val imei: String? =
            if (permissionsChecker.isPermissionGranted(READ_PHONE_STATE)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val manager: TelephonyManager? =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    manager?.getDeviceId()

                } else {
                    // Gives "a:" plus the ANDROID_ID, marking it apart from an IMEI. A null
                    // ANDROID_ID stays null.
                    Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )?.let { "a:$it" }
                }
            } else null
        val editor = idStorage.preferences.edit()
        // The result, null included, is written under "device_id" and then returned.
        editor.putString("device_id", imei)
        editor.apply()
        return imei
    }
}
