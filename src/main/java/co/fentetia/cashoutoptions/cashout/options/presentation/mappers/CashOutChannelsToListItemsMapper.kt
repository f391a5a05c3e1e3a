package co.fentetia.cashoutoptions.cashout.options.presentation.mappers

import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem

import javax.inject.Inject

import mx.com.tala.R

class CashOutChannelsToListItemsMapper @Inject constructor() {
    /**
     * enable is true even though both texts describe the disabled section.
     */
    val header = CashOutOptionsItem.Header(
        titleText = R.string.cash_out_header_disabled_title,
        descriptionText = R.string.cash_out_header_disabled_description,
        enable = true
    )

    companion object {
        // Keeps only options whose enabled is false, in their original order; empty input gives an
        // empty list.
        fun getDisabledItems(itemsList: List<CashOutOptionsItem.CashOutOption>) = itemsList.filter { !it.enabled }
    }
}
