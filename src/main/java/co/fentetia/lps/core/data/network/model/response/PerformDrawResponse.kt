/*
 * Specializes the base API response with an untyped Any payload, so its shape goes unchecked.
 */
package co.fentetia.lps.core.data.network.model.response

class PerformDrawResponse : BaseServerApiResponse<Any>()
