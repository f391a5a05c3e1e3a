/*
 * Models the rows of an outlet list as a closed set of item types: a header row with an integer
 * title and optional description, and selectable rows that share name, icon, fee text, fee-free
 * flag and enabled state through one abstract base. Code can read those shared fields without
 * knowing the concrete row type.
 */
package co.fentetia.cashout.model.domain

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

/**
 * Because the class is sealed, exhaustive when expressions over items must handle each subclass,
 * so adding a row type forces those sites to change.
 */
sealed class CiCoOutletsItem {

    data class Header(
        val title: Int,
        val description: Int? = null
    ) : CiCoOutletsItem()

    abstract class BaseCiCoData : CiCoOutletsItem() {
        abstract val name: String
        abstract val icon: Int
        abstract val fee: String
        abstract val isFeeFree: Boolean
        abstract val enabled: Boolean
    }

    data class TalaWallet(
        val availableBalance: Money?,
        val accountId: String?,
        val hasSufficientBalance: Boolean,
        val type: String,
        override val name: String,
        override val icon: Int,
        override val fee: String,
        override val isFeeFree: Boolean,
        override val enabled: Boolean
    ) : BaseCiCoData()

    /**
     * Only this row carries a Money fee next to the fee text; intentData defaults to null.
     */
    data class QrCode(
        val channelOptionId: ChannelOptionId,
        val type: String,
        val qrCodeFees: Money,
        override val name: String,
        override val icon: Int,
        override val fee: String,
        override val isFeeFree: Boolean,
        override val enabled: Boolean,
        val intentData: IntentData? = null
    ) : BaseCiCoData()

    data class CiCoOutlets(
        val channelOptionId: ChannelOptionId,
        val type: String,
        override val name: String,
        override val icon: Int,
        override val fee: String,
        override val isFeeFree: Boolean,
        override val enabled: Boolean,
        val intentData: IntentData? = null
    ) : BaseCiCoData()

    /**
     * Wraps a PaymentChannel instead of a ChannelOptionId and type.
     */
    data class CiCoPaymentOption(
        val paymentChannel: PaymentChannel,
        override val name: String,
        override val icon: Int,
        override val fee: String,
        override val isFeeFree: Boolean,
        override val enabled: Boolean
    ) : BaseCiCoData()
}
