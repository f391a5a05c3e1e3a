/*
 * Carries an account string and a channelId that may be null, with each serialized by Gson under
 * its own field name.
 */
package co.fentetia.atlas.cashoutoptions.datasource.request

import com.google.gson.annotations.SerializedName

data class ValidateAccountRequest(
    @SerializedName("account")
    private val account: String,
    @SerializedName("channelId")
    private val channelId: String?,
)
