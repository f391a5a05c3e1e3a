/*
 * Declares no members; RecoveriesOptionsNavigatorImpl takes one at construction.
 */
package co.fentetia.recoveries.presentation.navigation

interface RecoveriesToLoanNavigator
