/*
 * Serializable domain model of a mobile plan, with its price held as Money.
 */
package co.fentetia.mobiletopup.domain.model

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

data class MobilePlan(
    val planId: Int,
    val providerId: Int,
    val name: String,
    val description: String,
    val tag: String,
    val amount: Money
) : Serializable {

    companion object {
        /**
         * A fixed version id lets serialized plans still deserialize after recompiling, as long as
         * the fields stay compatible.
         */
        private const val serialVersionUID = -4958L
    }
}
