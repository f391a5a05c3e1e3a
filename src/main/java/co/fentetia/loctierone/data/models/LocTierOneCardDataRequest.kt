/*
 * Sends a card_type field alongside the empty data object inherited from ServerApiRequest.
 */
package co.fentetia.loctierone.data.models

import com.google.gson.annotations.SerializedName

class LocTierOneCardDataRequest(
    @SerializedName("card_type")
    val cardType: String
) : ServerApiRequest<EmptyRequestData>(EmptyRequestData())
