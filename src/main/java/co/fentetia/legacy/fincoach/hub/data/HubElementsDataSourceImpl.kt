/*
 * Fetches the financial-coach hub elements and maps the response to a list of HubElement models.
 */
package co.fentetia.legacy.fincoach.hub.data

import co.fentetia.fincoach.hub.domain.HubElementsDataSource
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.fincoach.hub.data.api.FinCoachHubApi
import co.fentetia.legacy.webapi.requests.AppInfoData
import io.reactivex.Single
import javax.inject.Inject

/**
 * Here locale and appInfoData are fixed at construction, unlike the per-call lookups in the
 * document-upload source, so every request from one instance sends the same values.
 */
internal class HubElementsDataSourceImpl @Inject constructor(
        private val finCoachHubApi: FinCoachHubApi,
        private val responseMapper: HubResponseMapper,

        private val locale: String,
        private val appInfoData: AppInfoData
) : HubElementsDataSource, BaseDataSource2() {
    override fun getHubElements(): Single<List<HubElement>> {
        val request = HubElementsRequest(appInfoData)
        return mapDataOrDefineException(
                finCoachHubApi.getHubElements(locale, request)
        ).map(responseMapper::map)
    }

}
