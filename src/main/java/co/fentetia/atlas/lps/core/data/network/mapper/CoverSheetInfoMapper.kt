/*
 * Contract for converting a cover-sheet response DTO into the domain CoverSheetInfo model.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.CoverSheetDto
import co.fentetia.atlas.lps.core.domain.model.CoverSheetInfo

interface CoverSheetInfoMapper {
    fun toCoverSheetInfo(dto: CoverSheetDto): CoverSheetInfo
}
