package co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp

/**
 * What the M-Pesa Xpress instruction screen shows for its presenter (written from the screen's
 * overrides): the instructions once the payment request is out, the progress while it waits, and
 * the wait-for-M-Pesa dialog.
 */
interface PaymentInstructionView {
    fun showInstructionsView()
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showWaitForMPesaDialog()
}
