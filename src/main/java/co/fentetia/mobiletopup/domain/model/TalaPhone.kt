/*
 * Serializable domain model of a saved phone, with all fields non-null.
 */
package co.fentetia.mobiletopup.domain.model

import java.io.Serializable

data class TalaPhone(
    val id: Int,
    val userId: Int,
    val phoneNumber: String,
    val note: String,
    val isPrimaryPhone: Boolean
) : Serializable {
    companion object {
        /**
         * A fixed version id keeps serialized phones readable across recompiles.
         */
        private const val serialVersionUID = -1159L
    }
}
