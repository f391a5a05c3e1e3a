/*
 * Pairs a display label with an EmploymentStatus value; toString returns just the label in place
 * of the generated data-class text.
 */
package co.fentetia.wallet.apply.presentation.model

import co.fentetia.wallet.apply.domain.model.EmploymentStatus

data class EmploymentStatusItem(
    val label: String,
    val employmentStatus: EmploymentStatus,
) {
    override fun toString(): String = label
}
