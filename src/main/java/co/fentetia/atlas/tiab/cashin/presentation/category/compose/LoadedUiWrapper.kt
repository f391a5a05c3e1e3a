/*
 * Lays out the loaded category list as one LazyColumn, padded by the Scaffold and by the
 * horizontal system-bar insets. Items go in a fixed order: the amount-to-pay block or a plain
 * header, then an optional redemption section, then an optional default-selection section, and
 * last the shared category options and note. The QR countdown value is read once from the state
 * and passed down. Each section receives its matching callbacks from the action holder.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.commonCategoryList

@Composable
internal fun LoadedUi(
    uiState: CashInCategoryListUiState.Loaded,
    uiActions: CashInCategoryListUiAction,
    padding: PaddingValues,
) {
    // The view model counts the QR code's remaining time down; any other selection has none.
    val remainingMillis =
        (uiState.defaultSelectionUiModel as? DefaultSelectionUiModel.QrCode)?.currentRemainingMillis ?: 0L
    // Scaffold padding is applied first, then fillMaxSize, and the horizontal system-bar insets
    // come last, so the insets are added inside the Scaffold content area.
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .testTag(CashInCategoryListScreenTestTags.KEY_CATEGORY_LIST_COLUMN_TEST_TAG)
            .windowInsetsPadding(
                WindowInsets
                    .systemBars
                    .only(WindowInsetsSides.Horizontal)
            )
    ) {
        // With showAmountToPay the first item is the amount-to-pay header; otherwise it is a plain
        // Header.
        if (uiState.amountToPayUiModel.showAmountToPay)
            item {
                AmountToPayOrHeader(uiState = uiState, uiAction = uiActions)
            }
        else
            item {
                Header()
            }

        // A null redemption model adds no items, and a model that is neither cashback nor wallet
        // is ignored too. Both kinds route redeem taps to onCashbackRedeemClick. Only the wallet
        // gets a separate title item before it.
        uiState.redemptionUiModel?.let {
            when (val model = it) {
                is CashbackUiModel -> {
                    item {
                        Cashback(
                            uiModel = model,
                            onRedeemClick = uiActions.onCashbackRedeemClick
                        )
                    }
                }

                is WalletUiModel -> {
                    item { WalletSectionTitle() }
                    item {
                        Wallet(
                            uiModel = model,
                            onRedeemClick = uiActions.onCashbackRedeemClick,
                        )
                    }
                }

                else -> {}
            }
        }

        // The action holder is chosen by the selection subtype: a QR selection gets qrCodeUiAction
        // and a CLABE selection gets clabeUiAction. A null selection adds no item.
        uiState.defaultSelectionUiModel?.let { uiModel ->
            val uiAction = when (uiModel) {
                is DefaultSelectionUiModel.QrCode -> uiActions.qrCodeUiAction
                is DefaultSelectionUiModel.Clabe -> uiActions.clabeUiAction
            }
            item {
                DefaultSelectionSection(
                    uiModel = uiModel,
                    remainingMillis = remainingMillis,
                    uiAction = uiAction
                )
            }
        }
        // commonCategoryList appends its own items after the sections above, using the screen name
        // as its base debug test tag.
        commonCategoryList(
            cashInOptionsDataUiModel = uiState.cashInOptionsDataUiModel,
            onItemClick = uiActions.onItemClick,
            baseDebugTestTag = "CashInCategoryListScreen",
            noteText = uiState.noteText
        )
    }
}
