/*
 * Server response type whose result type is Nothing, so it never carries a result object.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class AcceptLpsLineResponse : BaseServerApiResponse<Nothing>()
