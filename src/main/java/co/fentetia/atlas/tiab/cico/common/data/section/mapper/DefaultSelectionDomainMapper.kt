package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Interface for mapping between [SectionOptionsResponseDto.DefaultSelectionDto] and
 * [SectionOptions.DefaultSelection] domain model.
 */
interface DefaultSelectionDomainMapper :
    DataToDomainMapper<SectionOptionsResponseDto.DefaultSelectionDto, SectionOptions.DefaultSelection>
