/*
 * Request body pairing an account number with an offer code; both are non-null.
 */
package co.fentetia.atlas.topup.network.model

data class TopUpInitiateRequest(val accountNumber: String, val offerCode: String)
