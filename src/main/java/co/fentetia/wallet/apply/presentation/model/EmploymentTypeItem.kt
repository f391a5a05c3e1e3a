/*
 * Pairs a display label with an EmploymentType value; toString returns just the label in place of
 * the generated data-class text.
 */
package co.fentetia.wallet.apply.presentation.model

import co.fentetia.wallet.apply.domain.model.EmploymentType

data class EmploymentTypeItem(
    val label: String,
    val employmentType: EmploymentType,
) {
    override fun toString(): String = label
}
