/*
 * Declares two analytics events to the AmplitudeAnalytics base through its builder block, and
 * reports which permissions the user allowed. trackGranted turns a list of denied permission types
 * into one boolean per declared property of the granted event, sets each one on that event, and
 * then logs it. The property names in the companion object must match the strings declared in the
 * builder.
 */
package co.fentetia.legacy.auth.permissions.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

class PermissionsAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    buildEvent("Permissions: Granted") {
        setProperty("Phone calls", values = listOf(true, false))
        setProperty("Contacts", values = listOf(true, false))
        setProperty("Contacts SMS - Start", values = listOf(true, false))
        setProperty("Contacts SMS", values = listOf(true, false))
        setProperty("Location", values = listOf(true, false))
    }
    buildEvent("Permissions: Exit") {
        setProperty("Exit", values = listOf(AmplitudeExit.BACK))
    }
}) {
    // Any permission type not in the denied list counts as allowed, so an empty list gives true
    // for all five properties. SMS fills two properties with the same value. Example: denied =
    // [LOCATION] gives Location=false and the other four true. Types outside the four mapped ones
    // are ignored.
    fun buildGrantedProperties(deniedPermissions: List<PermissionType>): MutableMap<String, Any> {
        val properties = mutableMapOf<String, Any>()
        mapOf(
            PermissionType.SMS to listOf(CONTACTS_SMS_START_PROPERTY, CONTACTS_SMS_PROPERTY),
            PermissionType.LOCATION to listOf(LOCATION_PROPERTY),
            PermissionType.CALLS to listOf(PHONE_CALLS_PROPERTY),
            PermissionType.ACCOUNTS to listOf(CONTACTS_PROPERTY),
        ).forEach { (permission, propertyNames) ->
            val isAllowed = permission !in deniedPermissions
            propertyNames.forEach { name ->
                properties[name] = isAllowed
            }
        }
        return properties
    }

    fun trackGranted(deniedPermissions: List<PermissionType>) {
        buildGrantedProperties(deniedPermissions).forEach { (key, value) ->
            setProperty(PERMISSIONS_GRANTED_EVENT, key, value)
        }
        logEvent(PERMISSIONS_GRANTED_EVENT)
    }

    companion object {
        private const val PERMISSIONS_GRANTED_EVENT = "Permissions: Granted"
        private const val PHONE_CALLS_PROPERTY = "Phone calls"
        private const val CONTACTS_PROPERTY = "Contacts"
        private const val CONTACTS_SMS_START_PROPERTY = "Contacts SMS - Start"
        private const val CONTACTS_SMS_PROPERTY = "Contacts SMS"
        private const val LOCATION_PROPERTY = "Location"
    }
}
