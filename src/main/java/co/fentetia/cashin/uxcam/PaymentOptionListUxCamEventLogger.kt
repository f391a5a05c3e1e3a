package co.fentetia.cashin.uxcam

/**
 * Implementations record what the user does on a category's list of payment options.
 */
interface PaymentOptionListUxCamEventLogger {
    fun logPaymentOptionListViewed()
    fun logPaymentOptionClicked()
    fun logDisabledPaymentOptionClicked()
}
