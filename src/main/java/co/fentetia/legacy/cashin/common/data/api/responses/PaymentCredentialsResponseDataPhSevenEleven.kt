/*
 * Carries Gson-parsed payment credentials: the amount due and fee, a reference, a barcode URL and
 * id, an expiry, a checkout URL and a payment status, all nullable.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other keys, barcodeId is read from a camelCase JSON key, and the expiry and status
 * stay raw Strings.
 */
data class PaymentCredentialsResponseDataPhSevenEleven(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("bar_code_url")
    val barcodeUrl: String?,
    @SerializedName("barcodeId")
    val barcodeId: String?,
    @SerializedName("expiration_date")
    val expiryDate: String?,
    @SerializedName("checkout_url")
    val checkoutUrl: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?
)
