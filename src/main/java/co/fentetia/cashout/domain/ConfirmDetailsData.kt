/*
 * Groups everything needed to confirm a cashout into one serializable value; the banks channel id
 * defaults to null when omitted.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class ConfirmDetailsData(
  val cashoutDetails: CashoutDetail,
  val cashoutType: CashoutType,
  val cashoutOutlet: CashoutOutlet,
  val cashoutChannelIdBanks: String? = null,
  val savedInput: CashoutSavedInput,
  val recipientInfo: RecipientInfo
) : Serializable
