/*
 * Declares the PhoneNumberUpdateNavigator interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface PhoneNumberUpdateNavigator {

}
