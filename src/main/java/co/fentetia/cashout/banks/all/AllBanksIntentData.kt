/*
 * Groups the bank list with the cashout detail, type, saved input and recipient into one value
 * that can be passed as a single object.
 */
package co.fentetia.cashout.banks.all

import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.CashoutType
import co.fentetia.cashout.domain.RecipientInfo
import java.io.Serializable

/**
 * Java serialization writes every property, so each value here must be serializable at runtime, or
 * writing fails with NotSerializableException.
 */
data class AllBanksIntentData(
    val banks: List<Bank>,
    val cashoutDetail: CashoutDetail,
    val loanDetails: CashoutType,
    val savedInput: CashoutSavedInput,
    val recipientInfo: RecipientInfo
) : Serializable
