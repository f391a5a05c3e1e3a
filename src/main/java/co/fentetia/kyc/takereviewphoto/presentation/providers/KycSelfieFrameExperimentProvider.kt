package co.fentetia.kyc.takereviewphoto.presentation.providers

/** Whether the selfie camera shows its frame (an experiment flag). */
interface KycSelfieFrameExperimentProvider {
  fun isSelfieFrameEnabled(): Boolean
}
