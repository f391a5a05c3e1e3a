/*
 * Builds the home-tab server request from the app info alone, always pairing it with the single
 * HomeTabRequestData payload.
 */
package co.fentetia.legacy.home.hometab.data.network.models

import co.fentetia.legacy.home.data.network.model.HomeTabRequestData
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class HomeTabRequest(appInfo: AppInfoData) : BaseServerApiRequest<HomeTabRequestData>(
    appInfo,
    HomeTabRequestData
)
