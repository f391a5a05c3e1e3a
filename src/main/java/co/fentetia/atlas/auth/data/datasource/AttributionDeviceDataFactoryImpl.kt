/*
 * Gathers attribution data for the device: it reads the advertising id under a timeout, then
 * combines it with the Android id, a stored ad id from secure preferences and the app's installer
 * package name into one AttributionDeviceData.
 */
package co.fentetia.atlas.auth.data.datasource

import android.content.Context
import android.provider.Settings
import co.fentetia.atlas.auth.model.AttributionDeviceData
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = AttributionDeviceDataFactory::class)
class AttributionDeviceDataFactoryImpl @Inject internal constructor(
    private val context: Context,
    private val securePreferences: SecurePreferences
) : AttributionDeviceDataFactory {
    /**
     * The Single is cold, so each subscription repeats the lookup; a lookup that fails, or one
     * taking 15 seconds and so tripping the 12 second timeout, becomes an empty string and the map
     * still runs.
     */
    override fun deviceDataSingle(): Single<AttributionDeviceData> {
        return Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty() }
            .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // An unavailable advertising id must not block the request
            .onErrorReturn { "" }
            .map { adId ->
                val androidId =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        ?: ""
                // Arguments are positional: Android id (empty when absent), stored ad id (null
                // when unset), installer package name, then the freshly read ad id, so the two ad
                // id values can differ.
                AttributionDeviceData(
                    androidId,
                    securePreferences.getString(
                        "google_ad_id",
                        null
                    ),
                    context.packageManager.getInstallerPackageName(
                        context.packageName
                    ),
                    adId
                )
            }
    }

    companion object {
        private const val TIMEOUT_SECONDS = 12L
    }
}
