/*
 * Declares the ReferralOnBackPressedNavigator interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface ReferralOnBackPressedNavigator {

}
