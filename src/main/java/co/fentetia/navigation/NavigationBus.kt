/*
 * One internal type with both send and observe, implemented by RealNavigationBus.
 */
package co.fentetia.navigation

internal interface NavigationBus : SendNavigation, ReceiveNavigation
