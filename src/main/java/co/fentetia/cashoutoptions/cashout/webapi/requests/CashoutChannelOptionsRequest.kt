/*
 * Names the request type that pairs channel options data with its response wrapper.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutChannelOptionsRequest = PlainTextParamsServerRequest<CashoutChannelOptionsData, CashoutChannelOptionsResponseWrapper>
