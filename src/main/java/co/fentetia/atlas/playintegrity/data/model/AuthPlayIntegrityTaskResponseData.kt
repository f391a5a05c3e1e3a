package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * All three fields are nullable, so any of useGPI, taskId or timeOut may be absent.
 */
data class AuthPlayIntegrityTaskResponseData(
    val useGPI: Boolean?,
    val taskId: String?,
    val timeOut: Long?,
) : ResponseDataAtlas
