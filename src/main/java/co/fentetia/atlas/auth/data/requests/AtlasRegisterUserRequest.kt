/*
 * Builds the registration request body that carries token fetch details. The private constructor
 * means callers get instances only through the nested Factory. Factory.get reads the app version
 * and the device's ANDROID_ID on each call. It also works out the token fetch status and package
 * name from the optional arguments. The SerializedName annotations set the JSON keys: "androidId"
 * is used both at top level and inside DeviceData.
 */
package co.fentetia.atlas.auth.data.requests

import android.content.Context
import android.provider.Settings

import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.common.utils.buildconfig.AppVersionStorage

import com.google.gson.annotations.SerializedName

import javax.inject.Inject

/**
 * Values for the tokenFetchStatus field
 */
private const val GPI_STATUS_SUCCESS = "success"
private const val GPI_STATUS_TIMEOUT = "timeout"

@Suppress("LongParameterList")
class AtlasRegisterUserRequest private constructor(
    val username: String,
    val authType: String,
    val deviceData: DeviceData,
    val tokenFetchStatus: String,
    val taskId: String?,
    val packageName: String?,
    val gpiToken: String?,
    @SerializedName("androidId") val identifier: String?,
    val tokenFetchDuration: Long?,
) {
    class Factory @Inject constructor(
        private val context: Context,
        private val appVersionStorage: AppVersionStorage,
        private val deviceDataProvider: DeviceIdProvider
    ) {
        fun get(
            username: String,
            authType: String = AUTH_TYPE_PIN,
            taskId: String? = null,
            gpiToken: String? = null,
            identifier: String? = null,
            tokenFetchDuration: Long? = null,
            tokenFetchError: String? = null,
        ): AtlasRegisterUserRequest {
            // ANDROID_ID is read through the content resolver of the DeviceIdProvider's context,
            // not the injected context. The settings lookup can yield null, so androidId is
            // nullable.
            val deviceData = DeviceData(
                appVersion = appVersionStorage.getVersionName(),
                androidId = Settings.Secure.getString(
                    deviceDataProvider.context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                )
            )
            // A token takes priority over an error, so passing both gives "success". With only
            // tokenFetchError "X" the status is "X", and with neither it is "timeout".
            val tokenFetchStatus = when {
                gpiToken != null -> GPI_STATUS_SUCCESS
                tokenFetchError != null -> tokenFetchError
                else -> GPI_STATUS_TIMEOUT
            }

            // The app's package name is sent only alongside a token; without one it stays null.
            val packageName = gpiToken?.let {
                context.packageName
            }

            return AtlasRegisterUserRequest(
                username,
                authType,
                deviceData,
                tokenFetchStatus,
                taskId,
                packageName,
                gpiToken,
                identifier,
                tokenFetchDuration
            )
        }
    }

    /**
     * The version name is serialized under the key "version".
     */
    class DeviceData(
        @SerializedName("version") val appVersion: String,
        @SerializedName("androidId") val androidId: String?,
    )
}
