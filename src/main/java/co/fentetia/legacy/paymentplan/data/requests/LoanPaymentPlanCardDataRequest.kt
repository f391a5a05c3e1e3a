/*
 * Builds a server request with an empty data payload that identifies the wanted card only through
 * its card_type field.
 */
package co.fentetia.legacy.paymentplan.data.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Card type sent when the caller gives none.
 */
private const val CARD_TYPE = "LoanPaymentPlanCard"

class LoanPaymentPlanCardDataRequest(
        appInfo: AppInfoData,
        @SerializedName("card_type")
        val cardType: String = CARD_TYPE) :
        BaseServerApiRequest<EmptyRequestData>(appInfo, EmptyRequestData())
