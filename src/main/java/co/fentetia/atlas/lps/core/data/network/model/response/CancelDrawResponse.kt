/*
 * Envelope whose payload is typed Any?, leaving its JSON shape unchecked.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class CancelDrawResponse : BaseServerApiResponse<Any?>()
