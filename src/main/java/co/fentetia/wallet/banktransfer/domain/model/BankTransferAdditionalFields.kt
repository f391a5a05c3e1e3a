/*
 * Flags that say which optional transfer fields a market shows; each config object sets all four.
 */
package co.fentetia.wallet.banktransfer.domain.model

data class BankTransferAdditionalFields(
    val isReasonFieldShown: Boolean,
    val isUserGeneratedReferenceNumberShown: Boolean,
    val isAccountLocationFieldShown: Boolean,
    val isBankGeneratedReferenceNumberShown: Boolean
)
