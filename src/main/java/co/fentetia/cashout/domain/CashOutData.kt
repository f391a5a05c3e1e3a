/*
 * Serializable bundle of one cash-out's detail, type, recipient and popular-bank data. The OTC
 * data is optional and may be null.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class CashOutData(
    val cashoutDetail: CashoutDetail,
    val cashoutType: CashoutType,
    val recipientInfo: RecipientInfo,
    val popularBanksData: PopularBanksData,
    val otcData: OtcData?,
) : Serializable
