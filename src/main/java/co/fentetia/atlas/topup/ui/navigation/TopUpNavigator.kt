/*
 * Declares an empty navigator contract for the top-up screens.
 */
package co.fentetia.atlas.topup.ui.navigation

interface TopUpNavigator {
}
