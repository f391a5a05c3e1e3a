package co.fentetia.legacy.cards.loan.datasource.api.request

import co.fentetia.legacy.cards.snackbar.data.network.model.EmptyRequestData
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

/**
 * The loan card's request to the card endpoint (no file held it), written from its caller: the app's
 * info and the card's type (the loan card or the post-loan card).
 */
class LoanCardDataRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type")
    val cardType: String
) : BaseServerApiRequest<EmptyRequestData>(appInfo, EmptyRequestData())
