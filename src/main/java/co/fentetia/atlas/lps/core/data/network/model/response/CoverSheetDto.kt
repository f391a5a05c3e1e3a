/*
 * Plain pair of a nullable record id and record type, without Gson annotations.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class CoverSheetDto(
    val recordId: String?,
    val recordType: String?
)
