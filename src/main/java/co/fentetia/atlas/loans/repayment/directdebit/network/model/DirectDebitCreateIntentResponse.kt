/*
 * Gson response for creating a direct-debit intent, with Data wrapped in BaseServerApiResponse;
 * the server's "id" field is read into intentId.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network.model

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import com.google.gson.annotations.SerializedName

class DirectDebitCreateIntentResponse : BaseServerApiResponse<DirectDebitCreateIntentResponse.Data>() {
	data class Data(
		@SerializedName("id")val intentId: Long
	)
}
