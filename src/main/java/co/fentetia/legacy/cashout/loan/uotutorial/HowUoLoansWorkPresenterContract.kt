package co.fentetia.legacy.cashout.loan.uotutorial

/** The UO how-loans-work presenter as its screen calls it (no file held it). */
interface HowUoLoansWorkPresenterContract {
    val view: HowUoLoansWorkView

    fun onStart()

    fun startLoanApplication()

    fun onNavigateBack()
}
