/*
 * Declares an interface with no members, so implementers take on no required methods.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

interface ThirdPartyKycDataCleaner {
}
