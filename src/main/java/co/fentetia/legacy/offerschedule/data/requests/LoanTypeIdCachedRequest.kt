/*
 * Wraps a cached loan type id in the shared server request envelope, alongside the app info.
 */
package co.fentetia.legacy.offerschedule.data.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class LoanTypeIdCachedRequest(appInfo: AppInfoData, data: LoanTypeIdCacheData) :
        BaseServerApiRequest<LoanTypeIdCachedRequest.LoanTypeIdCacheData>(appInfo, data) {

    /**
     * Gson writes the id under the JSON key loan_type_id.
     */
    data class LoanTypeIdCacheData(@SerializedName(value = "loan_type_id")
                                   val loanTypeId: Int)
}
