package co.fentetia.cashin.presentation.enteramount.navigation

/**
 * Sealed with no members, so any implementation must sit in this same module and package.
 */
sealed interface EnterCashInAmountNavigator
