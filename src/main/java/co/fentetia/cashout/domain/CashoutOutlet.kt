package co.fentetia.cashout.domain

import java.io.Serializable

/**
 * The specific outlet for a particular `CashoutChannelId`.
 *
 * @param cashoutChannelId The type of `CashoutChannelId`.
 * @param bank An optional `Bank` property when outlet type is: OTC or Bank.
 */

data class CashoutOutlet(
    val cashoutChannelId: CashoutChannelId,
    var bank: Bank? = null
) : Serializable {

    constructor(cashoutChannelId: CashoutChannelId) : this(cashoutChannelId, null)

    /**
     * Any outlet built from a bank alone gets the BANK channel. An OTC outlet with a bank needs
     * the primary constructor.
     */
    constructor(bank: Bank) : this(CashoutChannelId.BANK, bank)
}
