/*
 * Declares a navigator contract with a single no-argument openHome call.
 */
package co.fentetia.navigation.presentation

interface HomeNavigator {

  fun openHome()
}
