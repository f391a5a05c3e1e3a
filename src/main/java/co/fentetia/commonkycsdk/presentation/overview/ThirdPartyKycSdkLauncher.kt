package co.fentetia.commonkycsdk.presentation.overview

/**
 * It declares no members; the factory only passes the injected instance through.
 */
internal interface ThirdPartyKycSdkLauncher
