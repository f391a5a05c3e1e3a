package co.fentetia.atlas.braze

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings
import app.lambda2.a0_2
import app.lambda2.j_2
import app.lambda2.k_2
import app.lambda2.n0_2
import app.lambda2.p0_2
import java.util.Date
import javax.inject.Inject
import ms.a_2
import app.attributes.b_2

class BrazeUserTrackerImpl @Inject constructor(
    val lazyBraze: a_2<*>,
    val securitySettings: SecuritySettings,
    val localeManager: LocaleManager,
    appboyAttributeMapper: GenderToAppboyMapper,
    val country: Country,
    val analyticsConfig: AnalyticsConfig,
) : BrazeUserTracker {
    /**
     * Fetched from lazyBraze on every access, then cast to p0_2.
     */
    val braze: p0_2 get() = lazyBraze.get() as p0_2

    /**
     * Returns null until Braze is initialized, so callers must handle a missing user.
     */
    fun getCurrentUser(): n0_2? =
        if (BrazeInstance.initialized) {
            val brazeClient = braze as a0_2
            brazeClient.o(null, j_2(0), false, false, bo.app.p0_2(brazeClient, null)) as n0_2
        } else {
            null
        }

    override fun logEvent(event: String) = logEventWithProperties(event, emptyMap())

    /**
     * Events logged before initialization are dropped, not queued.
     */
    override fun logEventWithProperties(event: String, properties: Map<String, @JvmWildcard Any?>) =
        if (BrazeInstance.initialized) {
            // An empty map is sent as null rather than as an empty property object.
            if (properties.isEmpty()) {
                (braze as a0_2).h(event, null)
            } else {
                (braze as a0_2).h(
                    event,
                    properties.toAppboyProperties(),
                )
            }
        } else {
            Unit // DO NOTHING UNTIL INITIALIZED
        }

    override fun setUserAttributes() {
        if (analyticsConfig.canSendPiiInfoToBraze) {
            // These are sent only when PII may go to Braze. Each setter looks up the current user
            // again, so nothing is set before initialization.
            getCurrentUser()?.f(country.name)
            // A missing phone number passes null. The cast requires SecuritySettingsImpl.
            getCurrentUser()?.t((securitySettings as SecuritySettingsImpl).preferences.getString("phoneNumber", null))
            getCurrentUser()?.r(localeManager.localeTag)
        }
    }

    /**
     * Initializes with the current PII setting before switching users, so the client exists first.
     */
    override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) {
        val isPiiAllowed = analyticsConfig.canSendPiiInfoToBraze
        brazeInitializer.initializeBraze(isPiiAllowed)

        val brazeClient = braze as a0_2
        a0_2.n(brazeClient, k_2(brazeExternalId, 2), d2.i_2(brazeExternalId, brazeClient, null, 3), 14)
    }

    /**
     * Null values are skipped. Date, Int, Double and Boolean keep their type, and anything else,
     * for example 5L or 1.5f, is sent as its toString().
     */
    private fun Map<String, Any?>.toAppboyProperties(): b_2 {
        return b_2().apply {
            forEach { entry ->
                val (key, value) = entry
                if (value != null) {
                    when (value) {
                        is Date -> b(value, key)
                        is Int -> b(value, key)
                        is Double -> b(value, key)
                        is Boolean -> b(value, key)
                        else -> b(value.toString(), key)
                    }
                }
            }
        }
    }
}
