/*
 * Registers the profile tab's five analytics events by name, attaching property builders to three
 * of them and passing null for the other two.
 */
package co.fentetia.atlas.home.profiletab.presentation.mvp

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object UserProfileTabAnalyticsDefinitions : (AnalyticsDataBuilder) -> Unit {

    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("Profile Tab", UserProfileTabExitEvent)
        builder.event("phone_update_limit_reached_popup_dismissed", null)
        builder.event("tala_support_contact_clicked", UserProfileTabSupportContactEvent)
        builder.event("phone_update_limit_reached", UserProfileTabPhoneLimitEvent)
        builder.event("edit_phone_number_clicked", null)
    }
}
