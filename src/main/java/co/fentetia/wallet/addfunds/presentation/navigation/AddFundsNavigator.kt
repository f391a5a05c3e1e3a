package co.fentetia.wallet.addfunds.presentation.navigation

/**
 * Where the wallet's screens send a user who adds money to the account that [navigateToAddFunds] names (the member
 * is in no file of the first commit; written from the credit benefits details' call).
 */
interface AddFundsNavigator {
    fun navigateToAddFunds(standardizedAccountId: String)
}
