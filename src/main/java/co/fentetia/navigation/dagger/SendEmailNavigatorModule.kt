/*
 * Declares the SendEmailNavigatorModule interface, which has no members.
 */
package co.fentetia.navigation.dagger

interface SendEmailNavigatorModule {

}
