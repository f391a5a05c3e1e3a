/*
 * Groups partner, fee breakdown and disclaimer URL, where every field is nullable.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class LoanPartnershipDto(
    val partner: String?,
    val fees: LoanPartnershipFeesDto?,
    val disclaimerUrl: String?
)
