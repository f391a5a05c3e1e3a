/*
 * Wraps a cached KYC selection, an amount and a loan term, in the shared server request envelope
 * together with the app info.
 */
package co.fentetia.legacy.offerschedule.data.requests

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import com.google.gson.annotations.SerializedName

class KycCachedRequestForCdd(appInfo: AppInfoData, data: KycCachedData) :
        BaseServerApiRequest<KycCachedRequestForCdd.KycCachedData>(appInfo, data) {

    data class KycCachedData(
            @SerializedName("loan_type_id")
            val kycData: KycData
    )

    /**
     * Both fields are mutable and nullable, so a cached selection may hold no amount or no term.
     */
    data class KycData(
            var selectedAmount: Money?,
            var selectedTerm: LoanTerm?
    )
}
