/*
 * Closed set of three step kinds, letting when expressions over it be exhaustive.
 */
package co.fentetia.kyc.domain

sealed class IncodeStepType {
    data object IdProcessing : IncodeStepType()
    data object IdScan : IncodeStepType()
    data object Selfie : IncodeStepType()
}
