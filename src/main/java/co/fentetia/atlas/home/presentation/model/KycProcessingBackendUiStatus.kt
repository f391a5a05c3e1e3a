/*
 * KYC UI state for finished uploads or a KycProcessingBackend model.
 */
package co.fentetia.atlas.home.presentation.model

public object KycProcessingBackendUiStatus : KycUiStatus()
