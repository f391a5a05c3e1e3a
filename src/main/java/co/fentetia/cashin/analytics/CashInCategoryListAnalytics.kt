/*
 * Declares the cash-in category analytics calls: categories viewed and selected, paying another
 * amount, and the QR-code instruction events.
 */
package co.fentetia.cashin.analytics

interface CashInCategoryListAnalytics {
    fun onCategoriesViewed(defaultSelection: Boolean)
    fun onCategorySelected(categoryName: String, selectedChannel: String?)
    fun onPayAnotherAmountClicked()
    fun logQrPaymentInstructionSelected(categoryName: String)
    fun logGenerateNewQrClicked()
    fun logQrExpired()
    fun logSaveQrCodeSuccess()
}
