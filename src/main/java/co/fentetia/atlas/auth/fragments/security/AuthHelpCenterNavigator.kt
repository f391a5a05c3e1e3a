/*
 * Declares a single action that opens the authentication help center.
 */
package co.fentetia.atlas.auth.fragments.security

interface AuthHelpCenterNavigator {
    fun openHelpCenter()
}
