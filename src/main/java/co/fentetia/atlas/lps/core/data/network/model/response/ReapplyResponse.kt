/*
 * Reapply server reply, whose base-response payload stays untyped as Any.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

internal class ReapplyResponse : BaseServerApiResponse<Any>()
