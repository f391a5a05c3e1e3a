/*
 * Builds the loan repayment card request from app info and a card_type field, with an empty
 * payload object.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

import com.google.gson.annotations.SerializedName

/**
 * Default value sent as card_type.
 */
private const val CARD_TYPE = "LoanRepaymentCard"

class LoanRepaymentCardDataRequest(appInfo: AppInfoData,
                                   @SerializedName("card_type")
                                   val cardType: String = CARD_TYPE
) : BaseServerApiRequest<EmptyRequestData>(appInfo, EmptyRequestData())
