/*
 * Holds string constants for Amplitude analytics: event names, one property key and flow labels,
 * plus an ExitValue object that wraps exit labels in AmplitudeExit values.
 */
package co.fentetia.atlas.home.common.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * Property Names and Property values for Amplitude Events
 */
object Amplitude {

    const val PROPERTY_ID = "ID"
    const val EVENT_TAB_HOME = "Home Tab"
    const val EVENT_TAB_LEARN = "Learn Tab"
    const val EVENT_TAB_PROFILE = "Profile Tab"

    const val LOGIN_FLOW: String = "Logged in flow"

    const val PHONE_NUMBER_UPDATE_LIMITED_REACHED: String = "Phone number update limit reached"
    const val ACCOUNT_RECOVERY_FLOW: String = "Account recovery flow"
    const val ACCOUNT_BLOCKED: String = "Account blocked"
    /**
     * These four constants use snake_case keys, unlike the readable labels around them, so callers
     * must use the constant whose spelling the event expects.
     */
    const val EDIT_PHONE_NUMBER_CLICKED = "edit_phone_number_clicked"
    const val PHONE_UPDATE_LIMIT_REACHED = "phone_update_limit_reached"
    const val PHONE_UPDATE_LIMIT_REACHED_POPUP_DISMISSED = "phone_update_limit_reached_popup_dismissed"
    const val TALA_SUPPORT_CONTACT_CLICKED = "tala_support_contact_clicked"
    const val EVENT_URGENT_NEWS = "Urgent News"

    /**
     * The three tab exits carry the same text as the EVENT_TAB_ constants above; the entries from
     * TALA_STATUS on are var, so any code may replace them at runtime.
     */
    object ExitValue {
        val TAB_HOME = AmplitudeExit("Home Tab")
        val TAB_LEARN = AmplitudeExit("Learn Tab")
        val TAB_PROFILE = AmplitudeExit("Profile Tab")
        var TALA_STATUS = AmplitudeExit("Status")
        var COMMUNITY = AmplitudeExit("Community")
        var FAQ = AmplitudeExit("FAQ")
        var INVITE = AmplitudeExit("Invite")
        var TOP_TOPIC = AmplitudeExit("Top Topic")
        var RECENT_ARTICLE = AmplitudeExit("Recent Article")
    }
}
