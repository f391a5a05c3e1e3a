/*
 * Server response type for performing a draw, parameterised with Any, so no payload shape is
 * fixed.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class PerformDrawResponse : BaseServerApiResponse<Any>()
