/*
 * Gson response for fetching a direct-debit intent: Data holds the intent, and its Workflow
 * carries a status plus WorkflowDetails, whose user profile arrives as KeyValue pairs.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import com.google.gson.annotations.SerializedName

class DirectDebitGetIntentResponse : BaseServerApiResponse<DirectDebitGetIntentResponse.Data>() {
	/**
	 * Each field is nullable, so a key missing from the JSON leaves null; amount reads "currency"
	 * and workflow reads "handlerWorkflowDetails".
	 */
	data class Data(
		val id: Long?,
		val loanId: Long?,
		val createdAt: String?,
		val updatedAt: String?,
		@SerializedName("currency") val amount: MoneyAmount?,
		@SerializedName("handlerWorkflowDetails") val workflow: Workflow?
	)
	data class Workflow(
		val status: LoanCashInStatus?,
		val details: WorkflowDetails?,
	)
	/**
	 * transactionNumber maps from "reference" and maskedClabeNumber from "externalPaymentAccount".
	 */
	data class WorkflowDetails(
		val bank: String?,
		@SerializedName("reference") val transactionNumber: String?,
		@SerializedName("externalPaymentAccount") val maskedClabeNumber: String?,
		@SerializedName("userProfile") val userProfile: List<KeyValue>?,
		val internalAccountRefId: Long?,
		val thirdPartyStatus: String?,
	)
	data class KeyValue(val key: String?, val value: String?,)
}
