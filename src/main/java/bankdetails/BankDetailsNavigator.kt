package bankdetails

/**
 * Opens the bank details survey of the loan contract flow (no file held it; written from
 * [co.fentetia.atlas.loancontract.flow.LoanContractFlowImpl], its one caller).
 */
interface BankDetailsNavigator {
    fun openBankDetails()
}
