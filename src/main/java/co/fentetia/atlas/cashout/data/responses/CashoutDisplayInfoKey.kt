/*
 * Gson maps each display info key to and from its identical uppercase JSON string.
 */
package co.fentetia.atlas.cashout.data.responses

import com.google.gson.annotations.SerializedName

enum class CashoutDisplayInfoKey {
    @SerializedName("PHONE")
    PHONE,

    @SerializedName("PRIMARY_GIVEN_NAME")
    PRIMARY_GIVEN_NAME,

    @SerializedName("PATERNAL_SURNAME")
    PATERNAL_SURNAME
}
