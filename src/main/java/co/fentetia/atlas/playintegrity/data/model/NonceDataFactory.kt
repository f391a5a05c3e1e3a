/*
 * Builds a NonceData from the stored device id, the app version, three secure preference values
 * and the context's package name. tokenType is left at its default.
 */
package co.fentetia.atlas.playintegrity.data.model

import android.content.Context
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.utilities.deviceid.DeviceIdStorage
import co.fentetia.utilities.deviceid.DeviceIdStorageImpl
import co.fentetia.utilities.preferences.SecurePreferences
import javax.inject.Inject

class NonceDataFactory @Inject constructor(
    private val context: Context,
    private val securePreferences: SecurePreferences,
    idStorage: DeviceIdStorage,
    private val appVersionStorage: AppVersionStorage
) {

    /**
     * Read once at construction, so later changes to the stored id are not seen. The cast throws
     * if a different DeviceIdStorage is injected, and a missing id becomes the text "null".
     */
    private val deviceId =
        (idStorage as DeviceIdStorageImpl).preferences.getString("device_id", null) ?: "null"

    /**
     * Unlike deviceId, these values are read on every call. Each missing preference falls back to
     * the text "null", matching NonceData's defaults.
     */
    fun getNonceData(): NonceData {
        val nonceData =
            NonceData(
                androidId = deviceId,
                appVersion = appVersionStorage.getVersionName(),
                adId = securePreferences.getString("google_ad_id", "null"),
                installerPackageName = context.packageName,
                phoneNumber = securePreferences.getString("phoneNumber", "null"),
                userId = securePreferences.getString("personID", "null")
            )

        return nonceData
    }
}
