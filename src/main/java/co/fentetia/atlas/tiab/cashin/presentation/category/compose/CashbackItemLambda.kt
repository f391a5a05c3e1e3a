/*
 * Renders the cashback item of a lazy list by choosing one of four cards from the subtype of the
 * captured CashbackUiModel. The internal Cashback extension wraps the model and the redeem
 * callback in the private class, then calls its invoke inside with, so the caller's LazyItemScope
 * becomes that operator's receiver.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.util.modifier.debugTestTag

/** Lazy list item content showing the cashback card for the current cashback state. */
private class CashbackItemLambda(
    private val cashbackUiModel: CashbackUiModel,
    private val onCashbackRedeemClick: () -> Unit,
) {
    /**
     * Only the Available branch passes on the redeem callback; the other three cards never receive
     * it.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when (val model = cashbackUiModel) {
            is CashbackUiModel.Available -> {
                // Amount text and image both come from the Available model, and the test tag ends
                // in cashback_available.
                CashbackAvailable(
                    amount = model.amountText,
                    imageResId = model.imageResId,
                    onCashbackRedeemClick = onCashbackRedeemClick,
                    modifier = Modifier.debugTestTag("CashInCategoryListScreen_cashback_available"),
                )
            }

            is CashbackUiModel.Redeemed -> {
                // The Redeemed card shows the model's success message in place of an amount.
                CashbackRedeemed(
                    messageText = model.successMessage,
                    imageResId = model.imageResId,
                    modifier = Modifier.debugTestTag("CashInCategoryListScreen_cashback_redeemed"),
                )
            }

            is CashbackUiModel.Processing -> {
                // Processing and NoCashbackBalance cards take only the image resource and a
                // state-specific test tag.
                CashbackProcessing(
                    imageResId = model.imageResId,
                    modifier = Modifier.debugTestTag("CashInCategoryListScreen_cashback_processing"),
                )
            }

            is CashbackUiModel.NoCashbackBalance -> {
                NoCashbackBalance(
                    imageResId = model.imageResId,
                    modifier = Modifier.debugTestTag("CashInCategoryListScreen_cashback_no_balance"),
                )
            }
        }
    }
}

/** The cashback card of the list's cashback item. */
@Composable
internal fun LazyItemScope.Cashback(uiModel: CashbackUiModel, onRedeemClick: () -> Unit) =
    with(CashbackItemLambda(uiModel, onRedeemClick)) { invoke() }
