/*
 * Pairs a label with a SourceFunds value; both properties are var and can change after creation,
 * and toString returns the current label.
 */
package co.fentetia.wallet.apply.presentation.model

import co.fentetia.wallet.apply.domain.model.SourceFunds

data class SourceFundsItem(
    var label: String,
    var sourceFunds: SourceFunds,
) {
    override fun toString(): String = label
}
