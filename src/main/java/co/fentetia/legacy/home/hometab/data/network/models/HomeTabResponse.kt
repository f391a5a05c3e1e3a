/*
 * Server response type whose payload Gson parses as HomeTabResponseData.
 */
package co.fentetia.legacy.home.hometab.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class HomeTabResponse : BaseServerApiResponse<HomeTabResponseData>()
