/*
 * Response to verifying a contract OTP: the data pairs the match outcome with the number of
 * attempts still remaining.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ContractVerifyOtpResponse : BaseResponseAtlas<ContractVerifyOtpResponse.ContractVerifyOtpResponseData>() {
    data class ContractVerifyOtpResponseData(val status: OtpVerificationStatus, val remainingAttempts: Int) :
        ResponseDataAtlas
}
