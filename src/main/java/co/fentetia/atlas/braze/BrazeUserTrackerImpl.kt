/*
 * Sends custom events and user profile fields to Braze. Events and attributes are sent only after
 * BrazeInstance.initialized is true; anything sent earlier is dropped. Profile fields also require
 * analyticsConfig.canSendPiiInfoToBraze. changeUser runs the initializer before switching the
 * Braze user, so it is the call that brings the SDK up. The Braze instance is fetched from
 * lazyBraze each time it is used.
 */
package co.fentetia.atlas.braze

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import java.util.Date
import javax.inject.Inject
import ms.a_2

class BrazeUserTrackerImpl @Inject constructor(
    val lazyBraze: a_2<*>,
    val securitySettings: SecuritySettings,
    val localeManager: LocaleManager,
    appboyAttributeMapper: GenderToAppboyMapper,
    val country: Country,
    val analyticsConfig: AnalyticsConfig,
) : BrazeUserTracker {
    /**
     * Fetched from lazyBraze on every access, then cast to Braze.
     */
    val braze: Braze get() = lazyBraze.get() as Braze

    /**
     * Returns null until initialization, which makes the attribute setters that rely on it do
     * nothing.
     */
    fun getCurrentUser(): BrazeUser? =
        if (BrazeInstance.initialized) {
            braze.currentUser
        } else {
            null
        }

    override fun logEvent(event: String) = logEventWithProperties(event, emptyMap())

    /**
     * An empty map is logged with null properties. A non-empty map is converted, and its null
     * values are dropped.
     */
    override fun logEventWithProperties(event: String, properties: Map<String, @JvmWildcard Any?>) =
        if (BrazeInstance.initialized) {
            if (properties.isEmpty()) {
                braze.logCustomEvent(event, null)
            } else {
                braze.logCustomEvent(
                    event,
                    properties.toAppboyProperties(),
                )
            }
        } else {
            Unit // DO NOTHING UNTIL INITIALIZED
        }

    override fun setUserAttributes() {
        if (analyticsConfig.canSendPiiInfoToBraze) {
            getCurrentUser()?.setCountry(country.name)
            // securitySettings must be a SecuritySettingsImpl, or this cast throws. The phone
            // number is read from its preferences under "phoneNumber".
            getCurrentUser()?.setPhoneNumber((securitySettings as SecuritySettingsImpl).preferences.getString("phoneNumber", null))
            getCurrentUser()?.setLanguage(localeManager.localeTag)
        }
    }

    /** The survey's answers as the user's attributes, under the same PII rule; a sex code that no Gender has is left out. */
    override fun updateUser(userDetails: BrazeUserTracker.UserDetails) {
        // Stored country, phone and language are written first. A non-null phone in userDetails
        // then replaces the stored phone.
        setUserAttributes()
        if (!analyticsConfig.canSendPiiInfoToBraze) return
        val user = getCurrentUser() ?: return
        userDetails.firstName?.let { user.setFirstName(it) }
        userDetails.lastName?.let { user.setLastName(it) }
        userDetails.email?.let { user.setEmail(it) }
        userDetails.phone?.let { user.setPhoneNumber(it) }
        // The gender code is matched against each Gender's shortNameGender, ignoring case. Only
        // MALE and FEMALE map to a Braze gender.
        when (BrazeUserTracker.Gender.values().firstOrNull { it.shortNameGender.equals(userDetails.gender, ignoreCase = true) }) {
            BrazeUserTracker.Gender.MALE -> user.setGender(com.braze.enums.Gender.MALE)
            BrazeUserTracker.Gender.FEMALE -> user.setGender(com.braze.enums.Gender.FEMALE)
            null -> Unit
        }
    }

    override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) {
        val isPiiAllowed = analyticsConfig.canSendPiiInfoToBraze
        // After the first call, this rebuilds and discards a config. In the FAKE environment it
        // also replaces the endpoint provider again.
        brazeInitializer.initializeBraze(isPiiAllowed)

        braze.changeUser(brazeExternalId)
    }

    /**
     * Date, Int, Double and Boolean values keep their types. Any other value is stored as its
     * string, so a Long 5L becomes "5"; entries with null values are skipped.
     */
    private fun Map<String, Any?>.toAppboyProperties(): BrazeProperties {
        return BrazeProperties().apply {
            forEach { entry ->
                val (key, value) = entry
                if (value != null) {
                    when (value) {
                        is Date -> addProperty(key, value)
                        is Int -> addProperty(key, value)
                        is Double -> addProperty(key, value)
                        is Boolean -> addProperty(key, value)
                        else -> addProperty(key, value.toString())
                    }
                }
            }
        }
    }
}
