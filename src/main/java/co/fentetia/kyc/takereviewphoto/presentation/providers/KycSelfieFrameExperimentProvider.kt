package co.fentetia.kyc.takereviewphoto.presentation.providers

/**
 * Declares no members, so callers need the implementation type to call isSelfieFrameEnabled.
 */
interface KycSelfieFrameExperimentProvider
