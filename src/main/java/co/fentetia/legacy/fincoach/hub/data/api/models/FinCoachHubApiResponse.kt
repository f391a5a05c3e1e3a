package co.fentetia.legacy.fincoach.hub.data.api.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

/**
 * Server response envelope whose payload is the hub messages and articles model.
 */
internal class FinCoachHubApiResponse : BaseServerApiResponse<FinCoachHubApiResponseModel>()
