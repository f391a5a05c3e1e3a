/*
 * Holds three fixed section headers for a cash-out outlet list, built once per mapper from string
 * resources.
 */
package co.fentetia.cashoutoptions.cashout.options.presentation.mappers

import co.fentetia.cashout.model.domain.CiCoOutletsItem

import javax.inject.Inject

import mx.com.tala.R

class CashOutOutletsToListItemsMapper @Inject constructor() {

    val instantFreeHeader = CiCoOutletsItem.Header(R.string.cash_out_header_instant_free)
    val allOptionsHeader = CiCoOutletsItem.Header(R.string.cash_out_header_all_options)
    /**
     * Unlike the other two, this header takes a second string resource.
     */
    val unavailableHeader = CiCoOutletsItem.Header(
        R.string.cash_out_header_unavailable,
        R.string.cash_out_message_unavailable
    )

}
