/*
 * Declares an interface with no methods, which the activity-scoped launcher class implements.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

interface ThirdPartyKycVerifyingLauncher {
}
