/*
 * Pairs a display label with a CivilStatus value; toString returns only the label instead of the
 * generated data-class text.
 */
package co.fentetia.wallet.apply.presentation.model

import co.fentetia.wallet.apply.domain.model.CivilStatus

data class CivilStatusItem(
    val label: String,
    val civilStatus: CivilStatus,
) {
    override fun toString(): String = label
}
