/*
 * Request naming a page to show. Gson serializes pageType as "page", and null is passed as the
 * base request's second argument.
 */
package co.fentetia.legacy.common.data.network.models

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

open class ShowPageRequest(
        @SerializedName("page")
        val pageType: String,
        appInfoData: AppInfoData
) : BaseServerApiRequest<Unit?>(appInfoData, null)
