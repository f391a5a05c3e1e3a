/*
 * Declares a class with no properties, used as the body type of CashoutDisbursementStatusRequest.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

class DisbursementStatusData {
}
