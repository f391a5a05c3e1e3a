/*
 * Request for the repayment card: the base request carries the app info and an empty data body,
 * and card_type defaults to LineOfCreditRepaymentCard.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

import com.google.gson.annotations.SerializedName

class LocRepaymentCardRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type")
    val cardType: String = "LineOfCreditRepaymentCard"
) :
    BaseServerApiRequest<EmptyRequestData>(appInfo, EmptyRequestData())
