/*
 * Envelope whose data payload is a list of borrowing-history records.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class BorrowingHistoryResponse : BaseServerApiResponse<List<BorrowingHistoryDataResponse>>()
