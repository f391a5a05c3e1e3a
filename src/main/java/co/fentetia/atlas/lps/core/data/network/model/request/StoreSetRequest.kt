/*
 * Request pairing a field name with a value of any type.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

import androidx.annotation.Keep

@Keep
data class StoreSetRequest(
        private val field: String,
        private val value: Any
)
