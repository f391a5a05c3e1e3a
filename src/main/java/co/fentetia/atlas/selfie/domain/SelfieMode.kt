/*
 * Two selfie flow variants: contract signing names a product and item; disbursement, a channel
 * title.
 */
package co.fentetia.atlas.selfie.domain

sealed interface SelfieMode {
    data class ContractSigning(
        val product: String,
        val productItemId: Long,
    ) : SelfieMode

    data class Disbursement(
        val channelTitle: String,
    ) : SelfieMode
}
