/*
 * Builds the V5 registration request body, which carries a reCAPTCHA token and its fetch latency
 * instead of the older token status fields. The private constructor limits creation to
 * Factory.get. Factory.get reads the app version and the device's ANDROID_ID, then wraps the token
 * and latency in RecaptchaV5RequestData. Unlike the older request, no status is derived here,
 * because the token and latency are required arguments.
 */
package co.fentetia.atlas.auth.data.requests

import android.provider.Settings

import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.common.utils.buildconfig.AppVersionStorage

import com.google.gson.annotations.SerializedName

import javax.inject.Inject

data class AtlasRegisterUserV5Request private constructor(
    val username: String,
    val authType: String,
    val deviceData: DeviceData,
    val recaptcha: RecaptchaV5RequestData
) {
    class Factory @Inject constructor(
        private val appVersionStorage: AppVersionStorage,
        private val deviceDataProvider: DeviceIdProvider
    ) {
        fun get(
            username: String,
            recaptchaToken: String,
            tokenFetchLatencyMs: Long,
            authType: String = AUTH_TYPE_PIN,
        ): AtlasRegisterUserV5Request {
            // The ANDROID_ID lookup goes through the DeviceIdProvider's context and may yield
            // null.
            val deviceData = DeviceData(
                appVersion = appVersionStorage.getVersionName(),
                androidId = Settings.Secure.getString(
                    deviceDataProvider.context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                )
            )
            val recaptcha = RecaptchaV5RequestData(
                token = recaptchaToken,
                tokenFetchLatencyMs = tokenFetchLatencyMs
            )

            return AtlasRegisterUserV5Request(
                username = username,
                authType = authType,
                deviceData = deviceData,
                recaptcha = recaptcha
            )
        }
    }

    /**
     * androidId has no SerializedName here, so Gson uses the property name as the key.
     */
    class DeviceData(
        @SerializedName("version") val appVersion: String,
        val androidId: String?,
    )
}
