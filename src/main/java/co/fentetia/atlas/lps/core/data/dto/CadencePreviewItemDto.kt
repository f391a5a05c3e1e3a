/*
 * One cadence entry whose type, variant and starting amount with ISO code may each be null.
 */
package co.fentetia.atlas.lps.core.data.dto

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse

data class CadencePreviewItemDto(
    val type: String?,
    val variant: String?,
    val startsAt: AmountWithIsoCodeResponse?,
)
