/*
 * Contract for building a DisbursementInfoOtpRequest from the selected channel, category details,
 * the user's inputs keyed by Int, and the OTP code.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.requests

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

interface DisbursementInfoOtpRequestFactory {
    fun getRequest(
        channel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
        otpCode: String,
    ): DisbursementInfoOtpRequest
}
