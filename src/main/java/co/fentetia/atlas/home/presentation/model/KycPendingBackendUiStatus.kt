/*
 * KYC UI state chosen in toLoanAndKycInfo for KycPendingBackend models.
 */
package co.fentetia.atlas.home.presentation.model

public object KycPendingBackendUiStatus : KycUiStatus()
