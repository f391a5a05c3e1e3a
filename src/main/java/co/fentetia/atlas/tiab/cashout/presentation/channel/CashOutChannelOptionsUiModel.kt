/*
 * Holds a cash type, an untyped channel list and a show-all flag.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

data class CashOutChannelOptionsUiModel(
    val cashType: String,
    val channelUiModelList: List<*>,
    val isShowAllChannels: Boolean,
)
