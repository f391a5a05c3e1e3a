package co.fentetia.wallet.addfunds.presentation.navigation

/**
 * Declares no members, so implementers gain no behaviour through this type.
 */
interface AddFundsNavigator
