/*
 * Turns a cash-in server response into the amount screen's UI model for one destination. The
 * invoice comes from the response's data.content object, parsed with Gson. The two amount strings
 * come from the object returned by JsonResponseDataExtractor. The destination's minimum payment is
 * the fallback whenever a field is missing or the invoice amount does not parse. The mapper holds
 * no state, so one instance can map any number of responses.
 */
package co.fentetia.legacy.cashin.amount.model

import co.fentetia.legacy.cashin.model.CashInInvoice
import co.fentetia.legacy.model.CashInEndpointType
import co.fentetia.legacy.utils.json.JsonResponseDataExtractor
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.roundToInt
import org.json.JSONObject

class CashInAmountUiModelMapper @Inject constructor() {

    fun map(responseJson: JSONObject, cashInDestination: CashInEndpointType): CashInAmountUiModel {
        // If the extractor returns null, an empty object is used, so both amount fields fall back
        // to their defaults instead of failing.
        val responseData = JsonResponseDataExtractor.extract(responseJson) ?: JSONObject()
        val minimumPaymentAmount = minimumPaymentAmountByCashInType(cashInDestination)
        val cashInInvoice: CashInInvoice = jsonToCashInInvoice(responseJson, cashInDestination)
        cashInInvoice.cashInEndpointType = cashInDestination
        // Parses the invoice amount and rounds it, so "149.6" becomes 150; a non-numeric amount
        // gives null, and the total then falls back to the minimum.
        val amount = cashInInvoice.amount.toDoubleOrNull()?.roundToInt()

        // Example for OXXO with neither field in the data: paymentAmount is "31", and totalAmount
        // is "150" when the invoice amount is "149.6".
        return CashInAmountUiModel(
                cashInInvoice = cashInInvoice,
                paymentAmount = cashInInvoiceField(responseData, PAYMENT_AMOUNT_FIELD, minimumPaymentAmount),
                totalAmount = cashInInvoiceField(responseData, TOTAL_AMOUNT_FIELD, amount
                        ?: minimumPaymentAmount),
                currentMinPaymentAmount = minimumPaymentAmount,
                cashInDestination = cashInDestination
        )
    }


    /**
     * optString returns the field's value as text and uses the default's string form only when the
     * key is absent.
     */
    private fun cashInInvoiceField(invoiceJson: JSONObject, field: String, default: Int): String {
        return invoiceJson.optString(field, default.toString())
    }

    /**
     * The when is an expression, so it must cover every CashInEndpointType entry; adding an entry
     * means adding a minimum here.
     */
    private fun minimumPaymentAmountByCashInType(type: CashInEndpointType): Int {
        return when (type) {
            CashInEndpointType.TRANSFER -> {
                MINIMUM_PAYMENT_AMOUNT_TRANSFER
            }
            CashInEndpointType.BANK -> {
                MINIMUM_PAYMENT_AMOUNT_BANK
            }
            CashInEndpointType.OXXO -> {
                MINIMUM_PAYMENT_AMOUNT_OXXO
            }
        }
    }

    private fun getInvoice(invoiceData: JSONObject, cashInType: CashInEndpointType): CashInInvoice {
        val invoiceContent: CashInInvoice = jsonInvoiceContentToCashInInvoice(invoiceData)
        invoiceContent.cashInEndpointType = cashInType
        return invoiceContent
    }

    /**
     * Gson maps fields by name, so JSON keys CashInInvoice does not declare are ignored.
     */
    private fun jsonInvoiceContentToCashInInvoice(invoiceContent: JSONObject): CashInInvoice {
        val gson = Gson()
        return gson.fromJson(invoiceContent.toString(), CashInInvoice::class.java)
    }

    /**
     * Uses the invoice only when both data and data.content exist; otherwise it builds one from
     * the destination alone. getJSONObject throws JSONException if either key holds a non-object.
     */
    private fun jsonToCashInInvoice(cashInData: JSONObject, cashInType: CashInEndpointType): CashInInvoice {
        return when {
            cashInData.has(DATA_TAG) -> {
                val content = cashInData.getJSONObject(DATA_TAG)
                when {
                    content.has(CONTENT_TAG) -> {
                        val invoice = content.getJSONObject(CONTENT_TAG)
                        getInvoice(invoice, cashInType)
                    }
                    else -> {
                        CashInInvoice(cashInType)
                    }
                }
            }
            else -> {
                CashInInvoice(cashInType)
            }
        }
    }
}
