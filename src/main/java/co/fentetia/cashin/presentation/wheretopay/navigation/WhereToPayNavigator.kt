/*
 * Declares WhereToPayNavigator as an interface with no members.
 */
package co.fentetia.cashin.presentation.wheretopay.navigation

interface WhereToPayNavigator
