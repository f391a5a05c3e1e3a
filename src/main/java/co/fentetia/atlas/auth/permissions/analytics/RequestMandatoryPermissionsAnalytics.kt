/*
 * Records analytics events for the mandatory-permissions and terms screens. The Analytics block
 * passed to the superclass declares each event name and its properties, and each log method sends
 * one of those events. Methods with a property set its value with trackEventProperty before
 * calling trackEvent for the same event. Each trackEvent call passes its own list of Country
 * values.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

/**
 * Every event name sent by the methods below is declared here. possibleValues on the action
 * property lists the only two strings logReactivationScreenViewed can produce.
 */
class RequestMandatoryPermissionsAnalytics @Inject constructor() : Analytics({
    simpleEvent(EVENT_PRIVACY_POLICY_CLICKED)
    simpleEvent(EVENT_TERMS_CLICKED)
    simpleEvent(EVENT_TERMS_ACCEPTED)
    event(EVENT_PERMISSION_DENIED) {
        addProperty(PROPERTY_PERMISSION_NAME)
    }
    event(EVENT_MX_PERMISSION_REACTIVATION_SCREEN_VIEWED) {
        addProperty(PROPERTY_ACTION, possibleValues = listOf(VALUE_YES, VALUE_NO))
    }
    simpleEvent(EVENT_PERMISSION_GRANTED)
}) {
    /**
     * @param permissions list of denied permissions
     */
    fun logPermissionsDenied(permissions: List<PermissionType>) {
        // The property value is the permission names joined by a comma and a space, so two
        // permissions named A and B give "A, B".
        trackEventProperty(
            EVENT_PERMISSION_DENIED,
            PROPERTY_PERMISSION_NAME,
            permissions.joinToString(", ") { it.name }
        )
        trackEvent(this, EVENT_PERMISSION_DENIED, Country.MX, Country.PH)
    }

    /**
     * Permissions granted
     */
    fun logPermissionGranted() {
        trackEvent(this, EVENT_PERMISSION_GRANTED, Country.PH)
    }

    /**
     * Once a user clicks on Terms & Conditions
     */
    fun logTermsClicked() {
        trackEvent(this, EVENT_TERMS_CLICKED, Country.MX)
    }

    /**
     * Once a user agrees to terms and conditions
     */
    fun logTermsAccepted() {
        trackEvent(this, EVENT_TERMS_ACCEPTED, Country.MX, Country.PH)
    }

    /**
     * Once a user clicks on Privacy Policy
     */
    fun logPrivacyPolicyClicked() {
        trackEvent(this, EVENT_PRIVACY_POLICY_CLICKED, Country.MX, Country.PH)
    }

    /**
     * Once a user clicks on Yes/No options on PermissionReactivation screen
     */
    fun logReactivationScreenViewed(isYesClicked: Boolean) {
        // Maps the Boolean to one of the two declared action values: true gives "Yes" and false
        // gives "No".
        val action = if (isYesClicked) VALUE_YES else VALUE_NO
        trackEventProperty(EVENT_MX_PERMISSION_REACTIVATION_SCREEN_VIEWED, PROPERTY_ACTION, action)
        trackEvent(this, EVENT_MX_PERMISSION_REACTIVATION_SCREEN_VIEWED, Country.MX)
    }

    // These keys are shared by the declaration block and the log methods, so both always use the
    // same strings.
    companion object {
        private const val EVENT_PERMISSION_DENIED = "permission_denied"
        private const val PROPERTY_PERMISSION_NAME = "permission_name"
        private const val EVENT_PERMISSION_GRANTED = "permission_granted"
        private const val EVENT_TERMS_CLICKED = "terms_and_conditions_clicked"
        private const val EVENT_TERMS_ACCEPTED = "terms_and_conditions_accepted"
        private const val EVENT_PRIVACY_POLICY_CLICKED = "privacy_policy_clicked"
        private const val PROPERTY_ACTION = "action"
        private const val VALUE_YES = "Yes"
        private const val VALUE_NO = "No"
        private const val EVENT_MX_PERMISSION_REACTIVATION_SCREEN_VIEWED =
            "permissions_reactivation_screen_viewed"
    }
}
