package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

// Nested action types, each serialized under its own name with "type" as discriminator.
@Serializable
@JsonClassDiscriminator(ActionDTO.FIELD_TYPE)
sealed class ActionDTO {
    /**
     * Every payload must carry this key to pick a subclass; changing it breaks decoding of
     * existing JSON.
     */
    companion object {
        const val FIELD_TYPE: String = "type"
    }

    /**
     * The SerialName strings, not the Kotlin class names, are matched on the wire.
     */
    @Serializable
    @SerialName("ReloadComponent")
    data object ReloadComponent : ActionDTO()

    @Serializable
    @SerialName("RedeemCashback")
    data class RedeemCashback(
        val accountId: String,
        val cashbackBalance: CashbackBalance,
        val loanBalance: Money,
    ) : ActionDTO() {
        /**
         * Nested plain object, so it carries no type key.
         */
        @Serializable
        data class CashbackBalance(
            val balance: Money,
            val convertedBalance: Money,
        )
    }

    @Serializable
    @SerialName("OpenWalletCashOutOptions")
    data class OpenWalletCashOutOptions(
        val accountNumber: String,
    ) : ActionDTO()

    @Serializable
    @SerialName("OpenWalletConsent")
    data object OpenWalletConsent : ActionDTO()

}
