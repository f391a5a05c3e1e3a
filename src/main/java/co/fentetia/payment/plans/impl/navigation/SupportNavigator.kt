/*
 * Marker interface with no members; SupportNavigatorImpl implements it.
 */
package co.fentetia.payment.plans.impl.navigation

interface SupportNavigator {}
