/*
 * Names the request type that pairs saved-input data with its response wrapper.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutSavedInputRequest = PlainTextParamsServerRequest<CashoutSavedInputData, CashoutSavedInputResponseWrapper>
