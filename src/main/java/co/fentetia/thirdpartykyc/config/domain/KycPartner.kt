/*
 * Lists two KYC partners, each with its name in display case as partnerName.
 */
package co.fentetia.thirdpartykyc.config.domain

public enum class KycPartner(public val partnerName: String) {
  INCODE(partnerName = "Incode"),
  DIGIO(partnerName = "Digio")
}
