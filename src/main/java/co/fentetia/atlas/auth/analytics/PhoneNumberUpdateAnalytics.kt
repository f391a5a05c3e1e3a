/*
 * Declares one Braze event: the phone-update need-help click.
 */
package co.fentetia.atlas.auth.analytics

interface PhoneNumberUpdateAnalytics {
    fun logPhoneUpdateNeedHelpClicked()
}
