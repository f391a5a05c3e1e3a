/*
 * Display-ready receipt text. The view model starts with every string empty and
 * shouldShowSuccessGroup false, and sets it to true once a receipt is bound.
 */
package co.fentetia.atlas.topup.ui.receipt

data class TopUpConfirmationReceiptUiState(
    val company: String,
    val phoneNumber: String,
    val transactionId: String,
    val outstandingBalance: String,
    val airtimePurchase: String,
    val dueDate: String,
    val dueAmount: String,
    val airtimePurchaseWithoutDecimal: String,
    val shouldShowSuccessGroup: Boolean
)
