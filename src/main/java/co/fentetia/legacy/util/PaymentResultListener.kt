package co.fentetia.legacy.util

/**
 * What the host of the payment result dialog does with its buttons (no file held it; written from the dialog's calls):
 * the positive button's home or chat action, and the negative button.
 */
interface PaymentResultListener {
    fun onHomeSelected()

    fun onChatSelected()

    fun onNegativeButtonClicked()
}
