/*
 * Holds a success flag with an optional experiment name and segment, both null by default.
 */
package co.fentetia.referrals.domain.models

import java.io.Serializable

data class ReferralSegmentsInfo(
    val success: Boolean,
    val experimentName: String? = null,
    val segment: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed id stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID: Long = 2871612391
    }
}
