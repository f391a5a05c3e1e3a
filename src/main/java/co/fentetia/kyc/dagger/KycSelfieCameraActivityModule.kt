/*
 * Empty marker interface listed as the module of the selfie camera subcomponent.
 */
package co.fentetia.kyc.dagger

interface KycSelfieCameraActivityModule
