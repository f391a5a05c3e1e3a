/*
 * Request for card data. It adds card_type, which defaults to "SnackbarCard", alongside the app
 * info and empty data given to BaseServerApiRequest.
 */
package co.fentetia.legacy.cards.snackbar.data.network.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

import com.google.gson.annotations.SerializedName

class SnackbarCardDataRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type")
    val cardType: String = CARD_TYPE
) : BaseServerApiRequest<EmptyRequestData>(
    appInfo,
    EmptyRequestData()
) {
}

private const val CARD_TYPE = "SnackbarCard"
