package co.fentetia.legacy.fincoach.hub.data

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

/** The hub's request: the app's info alone, with no data. */
class HubElementsRequest(appInfoData: AppInfoData) : BaseServerApiRequest<Any?>(appInfoData, null)
