/*
 * Names the request type that pairs fee data with the fee response wrapper.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutFeeRequest = PlainTextParamsServerRequest<CashOutFeeData, CashOutFeeResponseWrapper>
