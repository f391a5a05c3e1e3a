/*
 * Server envelope for a bank save call, with the data payload left untyped as Any.
 */
package co.fentetia.lps.core.data.network.model.response

class BankSaveResponse : BaseServerApiResponse<Any>() {
}
