/*
 * Supplies an identifier and a readable name for the current Android device, bound as the
 * DeviceInfoProvider in the activity scope. Each method reads platform values on every call. When
 * the preferred value is empty, it falls back to the Build manufacturer and model.
 */
package co.fentetia.crypto.data.provider

import android.content.Context
import android.os.Build
import android.provider.Settings
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = DeviceInfoProvider::class)
class AndroidDeviceInfoProvider(
    private val context: Context
) : DeviceInfoProvider {

    override fun getDeviceId(): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A null or blank ANDROID_ID is replaced by manufacturer and model joined by a space.
        return if (androidId.isNullOrBlank()) {
            "${Build.MANUFACTURER} ${Build.MODEL}"
        } else {
            androidId
        }
    }

    override fun getDeviceName(): String {
        // Try to get the device marketing name from SystemProperties
        val marketName = try {
            // SystemProperties is reached by reflection. Any exception, such as a missing class or
            // method, yields null.
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            val result = get.invoke(null, "ro.product.marketname")
            if (result is String && result.isNotBlank()) result else null
        } catch (e: Exception) {
            null
        }

        if (!marketName.isNullOrBlank()) return marketName

        // Fallback: manufacturer (first letter capitalized) + model
        val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercaseChar() }
        // Only the first character is uppercased, so "acme" with model "X1" becomes "Acme X1".
        return "$manufacturer ${Build.MODEL}"
    }

    private companion object
}
