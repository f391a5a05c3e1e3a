/*
 * Converts domain KYC steps into UI steps: each step's status becomes PENDING or SUBMITTED, its
 * type becomes a UI type, and the first NotProvided or Resubmit step is flagged. Front and Back
 * steps then merge into one ID_PHOTO entry, placed where the first of them stood.
 */
package co.fentetia.kyc.common.manual.mappers

import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.domain.KycStep.Status
import co.fentetia.kyc.domain.KycStep.Type
import co.fentetia.kyc.domain.KycStepForUi
import co.fentetia.kyc.domain.UiStepStatus
import co.fentetia.kyc.domain.UiStepType

internal fun mapDomainToUiStepStatus(step: KycStep): UiStepStatus = when (step.status) {
    Status.NotProvided, Status.Resubmit -> UiStepStatus.PENDING
    Status.Provided, Status.Verified, Status.Uploaded -> UiStepStatus.SUBMITTED
}

private fun mapDomainToUiStepType(step: KycStep): UiStepType = when (step.type) {
    Type.Id -> UiStepType.ID_TYPE
    Type.Front, Type.Back -> UiStepType.ID_PHOTO
    Type.Selfie -> UiStepType.SELFIE
}

fun mapKycStepUi(list: List<KycStep>): List<KycStepForUi> {
    val firstPendingStep = list.firstOrNull {
        it.status == Status.NotProvided || it.status == Status.Resubmit
    }
    val uiSteps = list
        .map {
            KycStepForUi(
                uiStepType = mapDomainToUiStepType(it),
                uiStepStatus = mapDomainToUiStepStatus(it),
                kycStep = it,
                firstPendingStep = it == firstPendingStep
            )
        }
        .toMutableList()

    // for front and back images both.
    // as they both belong to the same uiStep so as to display one generic panel
    val idPhotoStreams = uiSteps.filter { it.uiStepType == UiStepType.ID_PHOTO }
    if (idPhotoStreams.isEmpty()) return uiSteps

    val pendingPic = idPhotoStreams.firstOrNull { it.uiStepStatus == UiStepStatus.PENDING }
    // A pending photo wins and keeps the flag if either photo was first pending; otherwise the
    // Front step becomes a SUBMITTED entry, and first throws if only Back is present.
    val aggregatedPic =
        pendingPic?.copy(
            firstPendingStep = idPhotoStreams.any { it.firstPendingStep }
        )
            ?: idPhotoStreams.first {
                it.kycStep.type == Type.Front
            }.copy(
                uiStepStatus = UiStepStatus.SUBMITTED,
                firstPendingStep = false
            )
    // Index is taken before removal, so [Id, Front, Back, Selfie] gives 1, shrinks to [Id,
    // Selfie], then becomes [Id, Photo, Selfie].
    val index = uiSteps.indexOfFirst { idPhotoStreams.contains(it) }
    uiSteps.removeAll(idPhotoStreams)
    uiSteps.add(index, aggregatedPic)
    return uiSteps
}
