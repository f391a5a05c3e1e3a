/*
 * Models the item kinds of a cash-out options list as a sealed hierarchy: a Header, a MainTitle
 * singleton, and two option kinds that share BaseCiCoData. A when over CashOutOptionsItem is
 * exhaustive only if it covers Header, MainTitle and BaseCiCoData, because BaseCiCoData is
 * abstract rather than sealed.
 */
package co.fentetia.cashoutoptions.cashout.model.domain

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.model.domain.CiCoAmount

sealed class CashOutOptionsItem {
    class Header(
        val icon: Int? = null,
        val title: Int,
        val description: Int? = null,
        val isPlainText: Boolean
    ) : CashOutOptionsItem()

    object MainTitle : CashOutOptionsItem()

    /**
     * Shared fields of both option kinds, so callers can read the title, times, amount, badges and
     * flags without checking which subclass they hold.
     */
    abstract class BaseCiCoData : CashOutOptionsItem() {
        abstract val title: String
        abstract val currentTimeMills: Long
        abstract val pickUpTimeMills: Long
        abstract val ciCoAmount: CiCoAmount
        abstract val badges: List<Badge>
        abstract val enabled: Boolean
        abstract val isPopular: Boolean
        abstract val displayNewCurrency: Boolean
    }

    /**
     * Unlike the e-wallet variant, its channel id may be null, and it carries an optional banks
     * id.
     */
    data class CashOutOption(
        val cashOutChannelId: CashoutChannelId?,
        override val title: String,
        override val currentTimeMills: Long,
        override val pickUpTimeMills: Long,
        override val ciCoAmount: CiCoAmount,
        override val badges: List<Badge>,
        override val enabled: Boolean,
        override val isPopular: Boolean = false,
        val cashOutChannelIdBanks: String? = null,
        override val displayNewCurrency: Boolean = false
    ) : BaseCiCoData()

    data class CashOutOptionForEWalletAndPaymentCenter(
        val cashOutChannelId: CashoutChannelId,
        override val title: String,
        override val currentTimeMills: Long,
        override val pickUpTimeMills: Long,
        override val ciCoAmount: CiCoAmount,
        override val badges: List<Badge>,
        override val enabled: Boolean,
        override val isPopular: Boolean = false,
        override val displayNewCurrency: Boolean = false
    ) : BaseCiCoData()
}
