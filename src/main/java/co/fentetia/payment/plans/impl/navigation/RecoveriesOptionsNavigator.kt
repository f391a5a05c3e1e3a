/*
 * Marker interface with no members; RecoveriesOptionsNavigatorImpl implements it.
 */
package co.fentetia.payment.plans.impl.navigation

interface RecoveriesOptionsNavigator
