/*
 * Reads a JSON array of top-up providers stored under one fixed secure-preferences key and parses
 * it with Gson into a list. Any failure is logged and turned into an empty list.
 */
package co.fentetia.atlas.topup.preference

import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class TopUpSecurePreferences @Inject constructor(
    val securePreferences: SecurePreferences,
    val gson: Gson
) : TopUpPreferenceLocalDataSource {
    override fun getTopUpProviders(): List<TopUpProvider> =
        securePreferences.getString("co.fentetia.atlas.topup.preference.KEY_TOP_UP_PROVIDERS", null).run {
            runCatching {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds TopUpProvider objects rather than untyped maps.
                val listType = object : TypeToken<ArrayList<TopUpProvider>>() {}.type
                ArrayList<TopUpProvider>().apply { addAll(gson.fromJson(this@run, listType)) }
            }.getOrElse {
                Logger.logException(
                    sender = this@TopUpSecurePreferences,
                    exception = it,
                    extra = "Get top up providers from preferences failed. Json: $this"
                )
                emptyList()
            }
        }
}
