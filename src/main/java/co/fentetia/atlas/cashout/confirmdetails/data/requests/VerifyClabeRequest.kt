/*
 * Request body that holds the CLABE string to be verified remotely.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.requests

data class VerifyClabeRequest(
  val clabe: String,
)
