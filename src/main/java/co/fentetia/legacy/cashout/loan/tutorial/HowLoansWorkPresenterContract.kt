package co.fentetia.legacy.cashout.loan.tutorial

/** The how-loans-work presenter as its screen calls it (no file held it). */
interface HowLoansWorkPresenterContract {
    val view: HowLoansWorkView

    fun startLoanApplication()

    fun openValidIdsHelp()

    fun onNavigateBack()
}
