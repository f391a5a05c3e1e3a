/*
 * Sealed CURP validation outcomes; both failure cases record whether a retry is allowed.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

internal sealed interface CurpResultVariant {
    data object Verified : CurpResultVariant
    data class NotVerified(val canRetry: Boolean) : CurpResultVariant
    data class GenerateFailed(val canRetry: Boolean) : CurpResultVariant
}
