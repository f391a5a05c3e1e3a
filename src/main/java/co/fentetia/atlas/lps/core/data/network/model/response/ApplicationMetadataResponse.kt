/*
 * Groups an optional user agreement and cover sheet, both defaulting to null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class ApplicationMetadataResponse(
    val userAgreement: UserAgreementResponse? = null,
    val coverSheet: CoverSheetDto? = null,
)
