/*
 * Requests external ids for every ExternalIdVendor constant from ThirdPartyApi. buildRequest
 * builds the vendor list and pairs it with app info from AppInfoDataFactory.
 * getExternalIdByVendors sends that request, passes the result through mapDataOrDefineException,
 * and then reads response.data.
 */
package co.fentetia.legacy.thirdparty.data

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.thirdparty.data.models.request.ThirdPartyIdsRequest
import co.fentetia.legacy.thirdparty.data.network.models.ExternalIdsResponse
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.thirdparty.models.ExternalIdVendor
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

internal class ThirdPartyDataSourceImpl @Inject constructor(
        private val api: ThirdPartyApi,
        private val appInfoFactory: AppInfoDataFactory
) : BaseDataSource2(), ThirdPartyDataSource {

    override fun getExternalIdByVendors(): Single<ExternalIdsResponse.ExternalIdResponseData> {
        return api.getThirdPartyId(buildRequest())
                .mapDataOrDefineException()
                .A { response -> response.data }
    }

    private fun buildRequest(): ThirdPartyIdsRequest {
        val vendors = ExternalIdVendor.values()
                .map { vendor -> vendor.name.toLowerCase(Locale.getDefault()) }

        return ThirdPartyIdsRequest(
                appInfoFactory.create(),
                ThirdPartyIdsRequest.ThirdPartyIdsData(vendors, true, true)
        )
    }
}
