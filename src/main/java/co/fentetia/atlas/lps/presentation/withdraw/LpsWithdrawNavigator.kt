package co.fentetia.atlas.lps.presentation.withdraw

/**
 * Starts the line's withdrawal (no file held it; written from the disbursement-failed view model's call).
 */
fun interface LpsWithdrawNavigator {
    fun startWithdraw()
}
