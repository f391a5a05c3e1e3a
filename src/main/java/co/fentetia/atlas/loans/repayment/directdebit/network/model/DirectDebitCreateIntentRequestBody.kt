/*
 * Gson request body for creating a direct-debit repayment intent; repaymentAmount is sent under
 * the JSON key "currency".
 */
package co.fentetia.atlas.loans.repayment.directdebit.network.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

data class DirectDebitCreateIntentRequestBody(
	val loanId: Long,
	val userId: Long,
	val product: String,
	val sourceRefId: String,
	@SerializedName("currency") val repaymentAmount: MoneyAmount,
	val productItemId: Long,
)
