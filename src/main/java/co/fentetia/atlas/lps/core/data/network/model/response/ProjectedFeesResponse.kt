/*
 * Server response type parameterised with ProjectedFeesItemDataResponse as its payload.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class ProjectedFeesResponse : BaseServerApiResponse<ProjectedFeesItemDataResponse>()
