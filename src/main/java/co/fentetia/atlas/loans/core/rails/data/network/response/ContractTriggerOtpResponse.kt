/*
 * Response to requesting a contract OTP; its data reports only whether the maximum number of
 * attempts has been exhausted.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ContractTriggerOtpResponse : BaseResponseAtlas<ContractTriggerOtpResponse.ContractTriggerOtpResponseData>() {
    data class ContractTriggerOtpResponseData(val maxAttemptsExhausted: Boolean) : ResponseDataAtlas
}
