/*
 * Converts a reset-PIN response DTO into the ResetPinData domain model by unwrapping its data
 * payload and handing it to the injected ResetPinDataToDomainMapper.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.ResetPinResponseDto
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import javax.inject.Inject

/**
 * Mapper to convert ResetPinResponseDto to ResetPinData domain model
 * Delegates the actual data mapping to ResetPinDataToDomainMapper
 */
class ResetPinResponseToDomainMapper @Inject constructor(
    private val dataMapper: ResetPinDataToDomainMapper
) : DataToDomainMapper<ResetPinResponseDto, ResetPinData> {

    override fun mapDataToDomain(input: ResetPinResponseDto): ResetPinData {
        // A null data field throws IllegalArgumentException with this message instead of producing
        // a model.
        val data = requireNotNull(input.data) { "ResetPinResponseDto.data must not be null" }
        return dataMapper.map(data)
    }
}
