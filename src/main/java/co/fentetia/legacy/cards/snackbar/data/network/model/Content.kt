/*
 * Gson model of the card content. Every field is nullable, so the mapper decides which missing
 * values are errors.
 */
package co.fentetia.legacy.cards.snackbar.data.network.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("color") var color: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("header") var header: String?,
    @SerializedName("body") var body: String?,
    @SerializedName("cta") var cta: String?
)
