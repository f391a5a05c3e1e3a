/*
 * Turns the interruption payload into domain Interruption models, one per DTO and in the same
 * order. The category and subCategory strings go through Category.fromString and
 * SubCategory.fromString.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class ServiceInterruptionDataToDomainMapper :
    DataToDomainMapper<ServiceInterruptionResponse.InterruptionResponse, List<Interruption>> {
    override fun mapDataToDomain(input: ServiceInterruptionResponse.InterruptionResponse): List<Interruption> {
        // A null list and an empty list both give an empty result, so callers never receive null.
        if (input.serviceInterruptions.isNullOrEmpty()) {
            return emptyList()
        }
        // Two DTOs yield two Interruptions. The id and message carry over unchanged, and message
        // may stay null.
        return input.serviceInterruptions.map {
            Interruption(
                serviceInterruptionId = it.serviceInterruptionId,
                category = Category.fromString(it.category),
                subCategory = SubCategory.fromString(it.subCategory),
                message = it.message,
            )
        }
    }
}
