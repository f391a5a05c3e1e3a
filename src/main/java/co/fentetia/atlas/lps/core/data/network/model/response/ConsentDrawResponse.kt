/*
 * Same untyped-payload envelope as the cancel-draw response, kept as separate type.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class ConsentDrawResponse : BaseServerApiResponse<Any?>()
