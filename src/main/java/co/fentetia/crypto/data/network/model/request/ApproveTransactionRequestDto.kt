/*
 * Gson request body for approving a transaction, sent as an "approvals" array of signer and
 * signature pairs.
 */
package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ApproveTransactionRequestDto(
    @SerializedName("approvals")
    val approvals: List<Approval>
) {

    data class Approval(
        @SerializedName("signer")
        val signer: String,
        @SerializedName("signature")
        val signature: String
    )

}
