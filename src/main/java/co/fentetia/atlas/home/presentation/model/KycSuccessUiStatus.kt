/*
 * KYC UI state chosen in toLoanAndKycInfo for a KycSuccess model.
 */
package co.fentetia.atlas.home.presentation.model

public object KycSuccessUiStatus : KycUiStatus()
