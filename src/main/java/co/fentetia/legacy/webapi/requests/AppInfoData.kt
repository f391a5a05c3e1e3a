/*
 * Request body describing the app and device. Gson writes each field under its SerializedName key,
 * and packageName under its property name. dataType defaults to a fixed general marker, and
 * androidVersion to the running SDK level.
 */
package co.fentetia.legacy.webapi.requests

import android.os.Build
import com.google.gson.annotations.SerializedName

data class AppInfoData(
        @SerializedName("pwd")val password: String?,
        @SerializedName("person_id")val personId: Long,
        @SerializedName("android_id")val androidId: String,
        @SerializedName("device_id")val deviceId: String?,
        @SerializedName("version")val appVersion: String?,
        @SerializedName("network_type")val networkType: String,
        @SerializedName("type")val dataType: Int = GENERAL_DATA_TYPE,
        @SerializedName(JSON_KEY_APP_INFO_ANDROID_VERSION)val androidVersion:Int = Build.VERSION.SDK_INT,
        val packageName: String? = null
)

private const val GENERAL_DATA_TYPE = -100
const val JSON_KEY_APP_INFO_ANDROID_VERSION = "android_version"
