/*
 * Empty interface with no members, so callers can use it only as a type.
 */
package co.fentetia.navigation.presentation

interface NewCashOutOptionsNavigator
