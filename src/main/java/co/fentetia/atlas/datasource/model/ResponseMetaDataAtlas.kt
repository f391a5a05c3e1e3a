package co.fentetia.atlas.datasource.model

import kotlinx.serialization.Serializable

/**
 * Body part containing information about the response, such as its errors.
 */

@Serializable
data class ResponseMetaDataAtlas(
    val errors: List<String>? = null,
    val executionTime: Double? = null,
    val requestId: String? = null,
    val statusCode: Int? = null,
    val errorCode: Int? = null
)
