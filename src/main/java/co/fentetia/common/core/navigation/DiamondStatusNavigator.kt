/*
 * Declares an empty marker interface; it has no members here.
 */
package co.fentetia.common.core.navigation

interface DiamondStatusNavigator
