/*
 * Declares two Braze login events: PIN entry at sign-in and the phone-update help click.
 */
package co.fentetia.atlas.auth.analytics

interface LoginBrazeAnalytics {
    fun logSignInEnterPin()
    fun logClickPhoneUpdateNeedHelp()
}
