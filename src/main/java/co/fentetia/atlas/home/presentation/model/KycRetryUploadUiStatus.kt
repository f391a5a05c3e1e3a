/*
 * KYC UI state chosen when any identity proof upload failed.
 */
package co.fentetia.atlas.home.presentation.model

public object KycRetryUploadUiStatus : KycUiStatus()
