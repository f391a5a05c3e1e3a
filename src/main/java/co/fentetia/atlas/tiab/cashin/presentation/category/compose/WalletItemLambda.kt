/*
 * Renders the wallet item of a lazy list by mapping the captured WalletUiModel into a
 * WalletChannelUiModel for the shared CommonItem row. The Wallet extension builds the private
 * class and runs its invoke with the caller's LazyItemScope as receiver, and a click on the row
 * calls the redeem callback.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.fentetia.atlas.tiab.cico.common.presentation.WalletChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonItem
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/** Lazy list item content showing the wallet channel, tagged while processing. */
private class WalletItemLambda(
    private val walletUiModel: WalletUiModel,
    private val onWalletRedeemClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Available yields no tag and the suffix wallet_available; Processing yields the
        // wallet_in_progress_tag string resource as tag and the suffix wallet_processing.
        val (tag, testTagSuffix) = when (walletUiModel) {
            is WalletUiModel.Available -> Pair(
                null,
                "wallet_available"
            )

            is WalletUiModel.Processing -> Pair(
                ResourceDisplayText(R.string.wallet_in_progress_tag),
                "wallet_processing"
            )
        }

        // The initializer still reads the class property, because the new local that shadows it is
        // not in scope until its own declaration ends.
        val walletUiModel = WalletChannelUiModel(
            balance = walletUiModel.amountText,
            fee = walletUiModel.fee,
            tag = tag
        )

        // The base test tag joins the suffix, e.g. CashInCategoryListScreen_wallet_processing.
        CommonItem(
            uiModel = walletUiModel,
            onItemClick = { onWalletRedeemClick() },
            baseDebugTestTag = "CashInCategoryListScreen_$testTagSuffix"
        )
    }
}

/** The wallet channel of the list's wallet item. */
@Composable
internal fun LazyItemScope.Wallet(uiModel: WalletUiModel, onRedeemClick: () -> Unit) =
    with(WalletItemLambda(uiModel, onRedeemClick)) { invoke() }
