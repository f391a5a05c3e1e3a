/*
 * Server reply whose payload carries the guaranteed-limit days-past-due value.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class GuaranteedResponse : BaseServerApiResponse<GuaranteedResponseDataResponse>()
