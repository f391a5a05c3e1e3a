package co.fentetia.atlas.selfie

/**
 * Interface for launching Selfie Verification process.
 */
interface SelfieVerificationLauncher
