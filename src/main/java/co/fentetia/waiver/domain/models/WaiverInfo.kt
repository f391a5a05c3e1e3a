/*
 * Serializable state of a waiver: either only offered, or active with a due date, the amount due
 * and the waiver amount.
 */
package co.fentetia.waiver.domain.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import org.joda.time.LocalDate

sealed class WaiverInfo : Serializable {
    object Offered : WaiverInfo() {
        // Keeps the singleton instance on deserialization
        private fun readResolve(): Any = Offered
    }

    data class Active(
        val dueDate: LocalDate,
        val dueAmount: Money,
        val waiverAmount: Money
    ) : WaiverInfo()
}
