/*
 * Lists a closed set of payout channel kinds. Because the type is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

sealed interface ChannelType {
    data object Upi : ChannelType
    data object Clabe : ChannelType
    data object PaymentCenter : ChannelType

    data object Bank : ChannelType

    data object SavingsAccount : ChannelType

    data object CheckingAccount : ChannelType

    data object DebitCard : ChannelType

    data object EWallet : ChannelType
}
