/*
 * Server response type whose payload Gson parses as LearnTabResponseData.
 */
package co.fentetia.legacy.home.learntab.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class LearnTabResponse : BaseServerApiResponse<LearnTabResponseData>()
