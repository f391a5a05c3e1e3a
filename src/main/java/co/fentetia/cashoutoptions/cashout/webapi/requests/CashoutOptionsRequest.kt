/*
 * Names the request type that pairs options data with its response wrapper.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutOptionsRequest = PlainTextParamsServerRequest<CashoutOptionsData, CashoutOptionsResponseWrapper>
