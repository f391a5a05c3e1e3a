/*
 * Request body whose card type defaults to "TOPUP" unless overridden.
 */
package co.fentetia.atlas.topup.network.model

data class TopUpCardRequest(val cardType: String = "TOPUP")
