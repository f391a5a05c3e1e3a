/*
 * Gson-mapped disbursement record with amount, currency code, bank name and account number, all
 * mutable vars that default to null.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Disbursement(

    @SerializedName("amount") var amount: Double? = null,

    @SerializedName("currencyCode") var currencyCode: String? = null,

    @SerializedName("bankName") var bankName: String? = null,

    @SerializedName("accountNumber") var accountNumber: String? = null
)
