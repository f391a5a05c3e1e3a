/*
 * Declares the DeepLinkNavigator interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface DeepLinkNavigator {
}
