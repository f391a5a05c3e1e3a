/*
 * Turns one face capture result and the selfie-scan settings into an AddFaceResultsRequest.
 * buildAddFaceResultsRequest is the only public entry point, and it calls one private builder per
 * section. Each builder reads fields of the same FaceCaptureInfo and turns missing values into
 * false, 0.0, 0 or an empty list. Only the occlusion section depends on a setting; the others are
 * always built.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.modules.SelfieScan

object FaceResultsRequestFactory {

    fun buildAddFaceResultsRequest(
        faceInfo: FaceCaptureInfo,
        conf: SelfieScan,
        imgStoredId: String
    ): AddFaceResultsRequest {
        return AddFaceResultsRequest(
            faceAttributes = buildFaceAttributes(faceInfo),
            faceQuality = buildFaceQuality(
                faceInfo = faceInfo,
                severity = conf.imageQualityCheckSeverity
            ),
            faceOcclusion = if (conf.faceOcclusionCheckEnabled)
                buildFaceOcclusion(
                    faceInfo = faceInfo, severity = conf.faceOcclusionSeverity
                )
            else
                null,
            faceAge = buildFaceAge(faceInfo),
            faceSpoofDetectionResults = buildSpoofDetectionResults(faceInfo, conf.cameraFacing),
            imageSourceId = imgStoredId
        )
    }

    /**
     * A missing isOccluded counts as not occluded and a missing ratio as 0.0, so absent data looks
     * the same as an unoccluded face.
     */
    private fun buildFaceOcclusion(
        faceInfo: FaceCaptureInfo,
        severity: SeverityLevel
    ) = FaceOcclusion(
        version = "0.2",
        value = faceInfo.isOccluded ?: false,
        ratio = faceInfo.occlusionRatio?.toDouble() ?: 0.0,
        severity = severity.toFaceOcclusionSeverity()
    )

    /**
     * A missing pass flag and a missing score become false and 0.0, so absent quality data is
     * reported as failing with zero confidence.
     */
    private fun buildFaceQuality(
        faceInfo: FaceCaptureInfo,
        severity: SeverityLevel
    ) = FaceQuality(
        version = "1.0",
        value = faceInfo.qualityPass ?: false,
        confidence = faceInfo.qualityScore?.toDouble() ?: 0.0,
        severity = severity.toFaceQualitySeverity()
    )

    /**
     * If faceAttributes is null, every status becomes false; lenses takes its value from the
     * eyeglasses flag.
     */
    private fun buildFaceAttributes(
        faceInfo: FaceCaptureInfo
    ) = faceInfo.faceAttributes.let {
        FaceAttributes(
            version = "1.3",
            mask = AttributeValue(status = it?.mask ?: false),
            lenses = AttributeValue(status = it?.eyeglasses ?: false),
            headwear = AttributeValue(status = it?.headwear ?: false),
            closedEyes = AttributeValue(status = it?.closedEyes ?: false)
        )
    }

    private fun buildSpoofChecks(score: Float?): List<SpoofDetectionCheckResult> {
        // No spoof score gives an empty list rather than a default check.
        val spoofScore = score ?: return emptyList()

        return listOf(
            SpoofDetectionCheckResult(
                checkType = SpoofCheck.PHYSICAL_ATTACK,
                severity = SpoofCheckSeverity.MEDIUM,
                version = "2.0",
                result = if (spoofScore > 0.5f) {
                    // Only scores strictly above 0.5 fail, so 0.51 fails while exactly 0.5 passes.
                    SpoofCheckResultStatus.FAILED
                } else {
                    SpoofCheckResultStatus.PASSED
                },
                score = spoofScore
            )
        )
    }

    /**
     * toInt drops any fraction, so 34.9 becomes 34; a missing estimate becomes 0.
     */
    private fun buildFaceAge(faceInfo: FaceCaptureInfo): FaceAge =
        FaceAge(
            version = "2.2.2",
            value = faceInfo.ageEstimation?.age?.toInt() ?: 0
        )

    /**
     * Only single-frame checks are filled and liveness is always empty. The camera is FRONTAL only
     * when facing equals the FRONT code; any other value maps to BACK.
     */
    private fun buildSpoofDetectionResults(
        faceInfo: FaceCaptureInfo,
        facing: Int
    ) = SpoofDetectionResults(
        single = buildSpoofChecks(faceInfo.spoofConfidence),
        liveness = emptyList(),
        options = SpoofDetectionOptions(
            cameraFacing = if (facing == CameraFacing.FRONT.cameraFacing)
                CameraFacingMode.FRONTAL
            else
                CameraFacingMode.BACK,
            client = ClientSource.MOBILE,
            moveCloser = false,
            handsDetected = false
        ),
        method = SpoofDetectionMethod.SINGLE_FRAME,
        blocklyWorkflowId = null,
        workflowInstanceId = null
    )
}
