/*
 * Holds one success string; no serialized names are declared here, unlike the other models.
 */
package co.fentetia.wallet.addfunds.data.network.model

data class MPesaAddWalletReference (
        val success: String
)
