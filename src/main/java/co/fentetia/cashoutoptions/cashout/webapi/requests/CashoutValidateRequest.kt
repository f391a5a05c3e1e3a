/*
 * Pairs the validate body with CashOutFeeResponseWrapper, the response type that CashoutFeeRequest
 * also uses.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

typealias CashoutValidateRequest = PlainTextParamsServerRequest<CashOutValidate, CashOutFeeResponseWrapper>
