/*
 * Declares the contract for turning a SectionOptionsResponseDto into the SectionOptions domain
 * model through DataToDomainMapper.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface SectionOptionsDomainMapper : DataToDomainMapper<SectionOptionsResponseDto, SectionOptions>
