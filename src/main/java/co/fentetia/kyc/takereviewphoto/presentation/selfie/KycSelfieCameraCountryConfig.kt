/*
 * Empty interface the selfie presenter receives as its country configuration.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

interface KycSelfieCameraCountryConfig
