/*
 * KYC UI state chosen in toLoanAndKycInfo for KycPendingUserInput models.
 */
package co.fentetia.atlas.home.presentation.model

public object KycPendingUserInputUiStatus : KycUiStatus()
