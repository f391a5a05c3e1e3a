/*
 * Has no fields, so Gson serializes an instance as an empty JSON object.
 */
package co.fentetia.legacy.cashout.webapi.requests

class DisbursementStatusData
