/*
 * KYC UI state chosen in toLoanAndKycInfo for a KycRetry model.
 */
package co.fentetia.atlas.home.presentation.model

public object KycRetryUiStatus : KycUiStatus()
