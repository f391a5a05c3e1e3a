/*
 * Bound app-wide through Anvil as the CoverSheetInfoMapper implementation. It copies the record id
 * and type from the DTO and throws IllegalArgumentException if either is null.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.CoverSheetDto
import co.fentetia.atlas.lps.core.domain.model.CoverSheetInfo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class CoverSheetInfoMapperImpl : CoverSheetInfoMapper {
    override fun toCoverSheetInfo(dto: CoverSheetDto): CoverSheetInfo {
        // recordId is checked before recordType, so a DTO missing both reports the recordId
        // message.
        val recordId = dto.recordId
            ?: throw IllegalArgumentException("coverSheet.recordId cannot be null")

        val recordType = dto.recordType
            ?: throw IllegalArgumentException("coverSheet.recordType cannot be null")

        return CoverSheetInfo(recordType = recordType, recordId = recordId)
    }
}
