/*
 * Turns the verification outcome string of a capture-new-attribute response into a
 * NewAttributeStatus, passing the method and next step on only when verification started or
 * succeeded.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeStatus
import co.fentetia.atlas.auth.data.responses.CaptureNewAttributeResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

class CaptureNewAttributeResponseMapper: DataToDomainMapper<CaptureNewAttributeResponse.Data, NewAttributeStatus> {
    override fun mapDataToDomain(input: CaptureNewAttributeResponse.Data): NewAttributeStatus {
        // Matching is exact and case-sensitive: "SUCCESSFUL" and "INITIATED" both give Initiated,
        // "FAILED" gives the attempts-exceeded message, and any other value gives the generic
        // error.
        return when (input.attributeVerification) {
            "SUCCESSFUL", "INITIATED" -> NewAttributeStatus.Initiated(input.method, input.nextStep)
            "FAILED" -> NewAttributeStatus.LimitReached(message = ResourceDisplayText(R.string.otp_number_of_attempts_exceeded_message))
            else -> NewAttributeStatus.Error(ResourceDisplayText(R.string.generic_error_something_wrong))
        }
    }
}
