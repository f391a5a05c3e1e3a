/*
 * Specialises BaseServerApiResponse with a TransactionsDataResponse payload and adds no members.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class GetTransactionsResponse: BaseServerApiResponse<TransactionsDataResponse>()
