/*
 * Gson-mapped money value that pairs a Double amount with a currency ISO code, either of which may
 * be null.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AmountWithIsoCodeResponse(
    /**
     * Amount
     */
        @SerializedName("amount") val amount: Double? = null,

    /**
     * Currency
     */
        @SerializedName("isoCode") val isoCode: String? = null
)
