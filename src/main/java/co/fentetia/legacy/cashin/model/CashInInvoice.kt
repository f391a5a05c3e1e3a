/*
 * Holds one cash-in invoice that Gson fills from the JSON keys amount, name, clabe, reference,
 * expiration_date and server_date, with cashInEndpointType read from its own field name. The
 * public string properties read the nullable backing fields and turn null into an empty string.
 */
package co.fentetia.legacy.cashin.model

import co.fentetia.legacy.model.CashInEndpointType

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CashInInvoice(
    var cashInEndpointType: CashInEndpointType,
    @SerializedName("amount") private var _amount: String? = "",
    @SerializedName("name") private var _name: String? = "",
    @SerializedName("clabe") private var _clabe: String? = "",
    @SerializedName("reference") private var _reference: String? = "",
    @SerializedName("expiration_date") var expDate: Long = 0,
    @SerializedName("server_date") var serverDate: Long = 0
) : Serializable {
    /**
     * The setter takes only non-null strings, so once it is assigned the getter never needs its
     * empty-string fallback.
     */
    var amount: String
        get() = _amount ?: ""
        set(value) {
            _amount = value
        }
    var clabe: String
        get() = _clabe ?: ""
        set(value) {
            _clabe = value
        }
    var name: String
        get() = _name ?: ""
        set(value) {
            _name = value
        }
    var reference: String
        get() = _reference ?: ""
        set(value) {
            _reference = value
        }
}
