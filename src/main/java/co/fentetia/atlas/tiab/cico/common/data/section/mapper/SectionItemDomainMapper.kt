package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionItem
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Interface for mapping between [SectionOptionsResponseDto.SectionItemDto] and [SectionItem] domain model.
 */
interface SectionItemDomainMapper : DataToDomainMapper<SectionOptionsResponseDto.SectionItemDto, SectionItem>
