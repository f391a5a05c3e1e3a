/*
 * Declares the SendEmailNavigator interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface SendEmailNavigator {

}
