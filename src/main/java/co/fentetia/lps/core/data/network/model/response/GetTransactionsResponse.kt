/*
 * Sets the base API response's payload type to the transactions data holder.
 */
package co.fentetia.lps.core.data.network.model.response

class GetTransactionsResponse : BaseServerApiResponse<TransactionsDataResponse>()
