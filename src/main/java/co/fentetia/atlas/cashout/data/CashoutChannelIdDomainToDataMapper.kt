/*
 * Guards cashout outlets: checkSupportedChannel returns normally only for a BANK channel and
 * throws IllegalArgumentException naming the channel for every other value.
 */
package co.fentetia.atlas.cashout.data

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet

/**
 * Static mapper utility that checks if a cashOutChannelId is supported.
 */
class CashoutChannelIdDomainToDataMapper {
    companion object {
        fun checkSupportedChannel(outlet : CashoutOutlet) {
            when(outlet.cashoutChannelId){
                CashoutChannelId.BANK -> Unit
                else -> {throw IllegalArgumentException("${outlet.cashoutChannelId} channel ID is not supported.")}
            }
        }
    }
}
