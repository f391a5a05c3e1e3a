package co.fentetia.wallet.addfunds.reference.data.network.model

import com.google.gson.annotations.SerializedName

/** The server's answer for the wallet's reference on a channel (a made-up form: the first commit names none). */
data class AddFundsReferenceDetails(
    @SerializedName("reference_number")
    val referenceNumber: String? = null,
    @SerializedName("account_name")
    val accountName: String? = null,
)

/** Asks the server to generate the wallet account's reference on a channel. */
data class AddFundsReferenceRequest(
    @SerializedName("standardized_account_id")
    val standardizedAccountId: String,
    @SerializedName("channel")
    val channel: String,
)
