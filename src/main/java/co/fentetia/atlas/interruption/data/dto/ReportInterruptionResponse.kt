/*
 * Response envelope for reporting an interruption. Its data class declares no fields of its own.
 */
package co.fentetia.atlas.interruption.data.dto

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ReportInterruptionResponse: BaseResponseAtlas<ReportInterruptionResponse.ReportInterruptionData>() {
    class ReportInterruptionData: ResponseDataAtlas
}
