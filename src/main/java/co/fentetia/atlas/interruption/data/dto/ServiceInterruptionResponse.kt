/*
 * Response envelope for the configuration call. Its data carries an optional list of interruption
 * DTOs.
 */
package co.fentetia.atlas.interruption.data.dto

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ServiceInterruptionResponse: BaseResponseAtlas<ServiceInterruptionResponse.InterruptionResponse>() {

    data class InterruptionResponse(
        val serviceInterruptions: List<InterruptionDTO>?
    ): ResponseDataAtlas {
        data class InterruptionDTO(
            val serviceInterruptionId: Int,
            val category: String?,
            val subCategory: String?,
            val message: String?,
        )
    }
}
