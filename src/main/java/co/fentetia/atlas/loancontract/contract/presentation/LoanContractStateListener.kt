package co.fentetia.atlas.loancontract.contract.presentation

/**
 * The contract screen's steps: after the contract is accepted the OTP verification shows, after
 * it is verified the success screen shows, and a locked user goes home.
 */
interface LoanContractStateListener {
    fun showVerify()
    fun showSignedSuccess()
    fun onHomeRequested()
}
