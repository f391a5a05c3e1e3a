/*
 * Maps the data-layer channel id to the domain one; only BANK has a counterpart.
 */
package co.fentetia.atlas.cashout.common.data

import javax.inject.Inject

internal class CashoutChannelIdMapper @Inject constructor() {

    fun map(id: CashoutChannelId) =
        when (id) {
            CashoutChannelId.BANK -> co.fentetia.cashout.domain.CashoutChannelId.BANK
            // Throws IllegalStateException.
            CashoutChannelId.OTC -> error("$id not enabled")
        }
}
