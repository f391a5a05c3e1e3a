/*
 * Sealed states of the CURP validation screen: entering, generating, confirming a generated CURP,
 * validating, and a Result wrapping the final CurpResultVariant.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

internal sealed interface CurpValidationScreenState {
    data object EnterCurp : CurpValidationScreenState
    data object GenerateCurp : CurpValidationScreenState
    data object GeneratingCurp : CurpValidationScreenState
    data object ConfirmGeneratedCurp : CurpValidationScreenState
    data object ValidatingCurp : CurpValidationScreenState
    data class Result(val variant: CurpResultVariant) : CurpValidationScreenState
}
