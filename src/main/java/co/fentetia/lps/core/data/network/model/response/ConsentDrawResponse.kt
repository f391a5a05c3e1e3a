/*
 * Envelope for consenting to a draw, with the data payload left untyped as Any.
 */
package co.fentetia.lps.core.data.network.model.response

class ConsentDrawResponse: BaseServerApiResponse<Any>()
