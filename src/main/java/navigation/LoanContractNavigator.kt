package navigation

/** Opens the loan contract screen, which shows the contract at [contractUrl] to read and sign. */
interface LoanContractNavigator {
    fun openLoanContract(contractUrl: String)
}
