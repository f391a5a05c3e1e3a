/*
 * Builds AppInfoData from the current app state: a decrypted password, person id, ANDROID_ID, a
 * persisted device id, version name, network type and package name. create gathers these fresh on
 * every call. createHeadersMap serializes that result with Gson and URL-encodes each value, and
 * fields left null drop out, since Gson skips nulls by default. The first call that finds no
 * stored device id writes one, and later calls read it back.
 */
package co.fentetia.legacy.webapi.requests

import android.content.Context
import android.net.Uri
import android.provider.Settings
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.deviceid.DeviceIdStorageImpl
import co.fentetia.utilities.encryption.MCrypt
import com.google.gson.Gson
import javax.inject.Inject

class AppInfoDataFactory @Inject constructor(
        private val context: Context,
        private val securitySettings: SecuritySettings) {

    /**
     * Computed on every read. Any exception from creating MCrypt or decrypting yields null, so
     * callers get a null password rather than a crash.
     */
    private val password: String?
        get() {
            try {
                // Lazily create the shared MCrypt instance
                val mCrypt = synchronized(MCrypt::class.java) {
                    // Locking on the class makes concurrent callers share one MCrypt instead of
                    // each building their own.
                    if (MCrypt.instance == null) {
                        MCrypt.instance = MCrypt()
                    }
                    MCrypt.instance
                }
                val cryptKey = mCrypt.decryptKey()
                return String(cryptKey, Charsets.UTF_8)
            } catch (e: Exception) {
                Logger.logException(this, e, "Exception Encrypting Data Receiver Password")
            }
            return null
        }

    fun create(): AppInfoData {
        val versionStorage = AppVersionStorage(context)

        val pwd = password
        val personId = securitySettings.personId

        var androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Falls back to an empty string, since androidId is non-null in AppInfoData.
        androidId = androidId ?: ""

        val deviceIdStorage = DeviceIdStorageImpl(context)
        var deviceId = deviceIdStorage.preferences.getString("device_id", null)

        // With no stored id, one is derived from ANDROID_ID, so 9f3c becomes a:9f3c. If ANDROID_ID
        // is null, putString with null removes the key, so the next call tries again.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            // Prefix the id with a custom identifier
            deviceId = if (deviceId != null) "a:$deviceId" else null

            // Forcibly save the device id
            val editor = deviceIdStorage.preferences.edit()
            editor.putString("device_id", deviceId)
            editor.apply()
        }

        val appVersion = versionStorage.getVersionName()
        val networkType = DeviceNetworkUtility.getNetworkType(context)
        val packageName = context.packageName

        // dataType and androidVersion take their defaults here.
        return AppInfoData(
                password = pwd,
                personId = personId,
                androidId = androidId,
                deviceId = deviceId,
                appVersion = appVersion,
                networkType = networkType,
                packageName = packageName
        )
    }

    /**
     * [create]'s app info as request headers, for the calls that send it there: a field under its JSON key, its value
     * URL-encoded, as a header carries ASCII only (the password's bytes are not).
     */
    fun createHeadersMap(): Map<String, String> =
        Gson().toJsonTree(create()).asJsonObject.entrySet().associate { (key, value) -> key to Uri.encode(value.asString) }
}
