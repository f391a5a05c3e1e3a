package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.domain.Bank
import mx.com.tala.R

/**
 * Sealed class containing the different types of elements present in the bank selection screen.
 */
sealed class SelectBankOptionsItem {

    data class BanksCardData(
        val id: String,
        val bank: Bank,
        val serviceFee: String,
        val isUnavailable: Boolean,
        val image: Int
    ) : SelectBankOptionsItem()

    /**
     * title and description are string resource IDs; a null description hides the description
     * view.
     */
    data class Header(
        val title: Int,
        val description: Int?,
    ) : SelectBankOptionsItem()

    /**
     * Holds only a default resource ID, so all default instances are equal.
     */
    data class AllBanksCardData(
        val description: Int = R.string.search_all_banks,
    ) : SelectBankOptionsItem()
}
