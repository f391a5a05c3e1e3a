package co.fentetia.atlas.datasource.model

import kotlinx.serialization.Serializable

/**
 * Base class for response bodies, wrapping the data and its metadata.
 *
 * @property data The contained value being wrapped.
 */
@Serializable
open class BaseResponseAtlas<out Data : ResponseDataAtlas>(
    val data: Data? = null,
    val metadata: ResponseMetaDataAtlas? = null
) {

    /**
     * Returns the first error message if it exists
     */
    val displayMessageSafe: String?
        get() = this.metadata?.errors?.firstOrNull()
}
