/*
 * Declares an empty marker interface with no members to implement.
 */
package co.fentetia.common.core.navigation

interface DiamondStatusBenefitsNavigator
