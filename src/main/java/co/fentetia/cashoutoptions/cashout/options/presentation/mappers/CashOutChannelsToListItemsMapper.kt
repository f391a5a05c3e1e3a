/*
 * Supplies list pieces for cash-out channels: a fixed header for disabled ones and a filter
 * selecting them.
 */
package co.fentetia.cashoutoptions.cashout.options.presentation.mappers

import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem

import javax.inject.Inject

import mx.com.tala.R

class CashOutChannelsToListItemsMapper @Inject constructor() {
    /**
     * The plain-text header over the disabled options.
     */
    val header = CashOutOptionsItem.Header(
        title = R.string.cash_out_header_disabled_title,
        description = R.string.cash_out_header_disabled_description,
        isPlainText = true
    )

    companion object {
        // Keeps the original order; an empty list, or one with every option enabled, gives an
        // empty result.
        fun getDisabledItems(itemsList: List<CashOutOptionsItem.CashOutOption>) = itemsList.filter { !it.enabled }
    }
}
