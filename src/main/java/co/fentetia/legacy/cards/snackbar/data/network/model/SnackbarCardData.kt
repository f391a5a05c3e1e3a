/*
 * Gson model of the card payload. The mapper reads only content, which may be null.
 */
package co.fentetia.legacy.cards.snackbar.data.network.model

import com.google.gson.annotations.SerializedName

data class SnackbarCardData(
    @SerializedName("version") var version: String?,
    @SerializedName("card_type") var cardType: String?,
    @SerializedName("content") var content: Content?
)
