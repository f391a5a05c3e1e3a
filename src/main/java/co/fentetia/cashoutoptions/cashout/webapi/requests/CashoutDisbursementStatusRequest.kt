/*
 * Names the request type that pairs disbursement status data with its response wrapper.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutDisbursementStatusRequest =PlainTextParamsServerRequest<DisbursementStatusData,DisbursementStatusResponseWrapper>
