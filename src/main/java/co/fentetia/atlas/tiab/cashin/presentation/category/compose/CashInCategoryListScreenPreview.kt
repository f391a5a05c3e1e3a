package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.SectionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.commonCategoryList
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.layout.BottomOrScrollArrangement
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Previews use the default no-op actions, so taps in the preview do nothing.
 */
@Preview
@Composable
fun LoadingUiPreview() {
    CashInCategoryListScreen(CashInCategoryListUiState.Loading, CashInCategoryListUiAction.defaultUiActions)
}

/**
 * Shows a wallet with a balance, three titled sections and a note, so the bottom-or-scroll
 * arrangement applies.
 */
@Preview(name = "Wallet")
@Composable
fun LoadedUiPreviewWithWalletSection() {
    CashInCategoryListScreen(
        uiState = CashInCategoryListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            categoryOptionsUiModel = CategoryOptionsUiModel(
                false,
                null,
                groupedCategories = listOf(
                    SectionUiModel(
                        title = "Instant & Lowest Fee",
                        categories = listOf(
                            CategoryUiModel(
                                id = "ewallet",
                                title = StringDisplayText("E-wallets"),
                                subTitle = StringDisplayText("₱30"),
                                isEnabled = true,
                                isNew = false,
                                iconRes = R.drawable.ic_cashout_ewallets,
                                tag = StringDisplayText("New"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "All Options",
                        categories = listOf(
                            CategoryUiModel(
                                id = "payment_center",
                                title = StringDisplayText("Payment Center"),
                                subTitle = StringDisplayText("₱20-₱60"),
                                isEnabled = true,
                                isNew = true,
                                iconRes = R.drawable.ic_payment_centers,
                                tag = StringDisplayText("Instant"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "Currently Unavailable",
                        categories = listOf(
                            CategoryUiModel(
                                id = "dp_dynamic_qr",
                                title = StringDisplayText("QR code"),
                                subTitle = StringDisplayText("₱8"),
                                isEnabled = false,
                                isNew = false,
                                iconRes = R.drawable.ic_qr_code,
                                tag = EmptyDisplayText,
                                null,
                            ),
                        ),
                    ),
                ),
            ),
            amountToPayUiModel = AmountToPayUiModel(
                amountTitle = StringDisplayText("Chosen Amount"),
                amountToPay = StringDisplayText("₱1,000"),
                isBalanceAvailable = true,
                balanceTodayText = EmptyDisplayText,
                shouldShowPayAnotherAmountButton = true,
            ),
            noteText = StringDisplayText("Fees charged by payment channels are subject to change."),
            walletUiModel = WalletUiModel.Available(
                availableBalance = StringDisplayText("₱50"),
                spentBalance = StringDisplayText("₱0"),
            ),
        ),
        uiActions = CashInCategoryListUiAction.defaultUiActions,
    )
}

/**
 * The first section has a null title, showing a section rendered without a heading.
 */
@Preview(name = "Some section title missing")
@Composable
fun LoadedUiPreviewWithSomeSectionTitleMissing() {
    CashInCategoryListScreen(
        uiState = CashInCategoryListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            categoryOptionsUiModel = CategoryOptionsUiModel(
                false,
                null,
                groupedCategories = listOf(
                    SectionUiModel(
                        title = null,
                        categories = listOf(
                            CategoryUiModel(
                                id = "ewallet",
                                title = StringDisplayText("E-wallets"),
                                subTitle = StringDisplayText("₱30"),
                                isEnabled = true,
                                isNew = true,
                                iconRes = R.drawable.ic_cashout_ewallets,
                                tag = StringDisplayText("New"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "All Options",
                        categories = listOf(
                            CategoryUiModel(
                                id = "payment_center",
                                title = StringDisplayText("Payment Center"),
                                subTitle = StringDisplayText("₱20-₱60"),
                                isEnabled = true,
                                isNew = true,
                                iconRes = R.drawable.ic_payment_centers,
                                tag = StringDisplayText("Instant"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "Currently Unavailable",
                        categories = listOf(
                            CategoryUiModel(
                                id = "dp_dynamic_qr",
                                title = StringDisplayText("QR code"),
                                subTitle = StringDisplayText("₱8"),
                                isEnabled = false,
                                isNew = true,
                                iconRes = R.drawable.ic_qr_code,
                                tag = EmptyDisplayText,
                                null,
                            ),
                        ),
                    ),
                ),
            ),
            amountToPayUiModel = AmountToPayUiModel(
                amountTitle = StringDisplayText("Chosen Amount"),
                amountToPay = StringDisplayText("₱1,000"),
                isBalanceAvailable = false,
                balanceTodayText = EmptyDisplayText,
                shouldShowPayAnotherAmountButton = false,
            ),
            noteText = StringDisplayText("Fees charged by payment channels are subject to change."),
        ),
        uiActions = CashInCategoryListUiAction.defaultUiActions,
    )
}

/**
 * Like the wallet preview but without a wallet model, with every section titled and no balance
 * line.
 */
@Preview(name = "All section titles")
@Composable
fun LoadedUiPreviewWithAllSectionTitles() {
    CashInCategoryListScreen(
        uiState = CashInCategoryListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            categoryOptionsUiModel = CategoryOptionsUiModel(
                false,
                null,
                groupedCategories = listOf(
                    SectionUiModel(
                        title = "Instant & Lowest Fee",
                        categories = listOf(
                            CategoryUiModel(
                                id = "ewallet",
                                title = StringDisplayText("E-wallets"),
                                subTitle = StringDisplayText("₱30"),
                                isEnabled = true,
                                isNew = false,
                                iconRes = R.drawable.ic_cashout_ewallets,
                                tag = StringDisplayText("New"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "All Options",
                        categories = listOf(
                            CategoryUiModel(
                                id = "payment_center",
                                title = StringDisplayText("Payment Center"),
                                subTitle = StringDisplayText("₱20-₱60"),
                                isEnabled = true,
                                isNew = true,
                                iconRes = R.drawable.ic_payment_centers,
                                tag = StringDisplayText("Instant"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "Currently Unavailable",
                        categories = listOf(
                            CategoryUiModel(
                                id = "dp_dynamic_qr",
                                title = StringDisplayText("QR code"),
                                subTitle = StringDisplayText("₱8"),
                                isEnabled = false,
                                isNew = false,
                                iconRes = R.drawable.ic_qr_code,
                                tag = EmptyDisplayText,
                                null,
                            ),
                        ),
                    ),
                ),
            ),
            amountToPayUiModel = AmountToPayUiModel(
                amountTitle = StringDisplayText("Chosen Amount"),
                amountToPay = StringDisplayText("₱1,000"),
                isBalanceAvailable = false,
                balanceTodayText = EmptyDisplayText,
                shouldShowPayAnotherAmountButton = false,
            ),
            noteText = StringDisplayText("Fees charged by payment channels are subject to change."),
        ),
        uiActions = CashInCategoryListUiAction.defaultUiActions,
    )
}

/**
 * noteText is null here, so the list uses plain spacedBy arrangement. A balance line is present,
 * so the amount keeps small bottom padding. A cashback model is supplied as well.
 */
@Preview(name = "All section titles and Amount to pay card")
@Composable
fun LoadedUiPreviewWithAllSectionTitlesAndAmountToPay() {
    CashInCategoryListScreen(
        uiState = CashInCategoryListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            categoryOptionsUiModel = CategoryOptionsUiModel(
                false,
                null,
                groupedCategories = listOf(
                    SectionUiModel(
                        title = "Instant & Lowest Fee",
                        categories = listOf(
                            CategoryUiModel(
                                id = "ewallet",
                                title = StringDisplayText("E-wallets"),
                                subTitle = StringDisplayText("₱30"),
                                isEnabled = true,
                                isNew = false,
                                iconRes = R.drawable.ic_cashout_ewallets,
                                tag = StringDisplayText("New"),
                                null,
                            ),
                        ),
                    ),
                    SectionUiModel(
                        title = "All Options",
                        categories = listOf(
                            CategoryUiModel(
                                id = "payment_center",
                                title = StringDisplayText("Payment Center"),
                                subTitle = StringDisplayText("₱20-₱60"),
                                isEnabled = true,
                                isNew = true,
                                iconRes = R.drawable.ic_payment_centers,
                                tag = StringDisplayText("Instant"),
                                null,
                            ),
                        ),
                    ),
                ),
            ),
            amountToPayUiModel = AmountToPayUiModel(
                amountTitle = StringDisplayText("Chosen Amount"),
                amountToPay = StringDisplayText("₱1,000"),
                isBalanceAvailable = true,
                balanceTodayText = StringDisplayText("Balance Today: ₱500"),
                shouldShowPayAnotherAmountButton = true,
            ),
            noteText = null,
            cashbackUiModel = CashbackUiModel.Available(
                amount = StringDisplayText(text = "₱50"),
                iconRes = R.drawable.img_cashback_available_ph,
            ),
        ),
        uiActions = CashInCategoryListUiAction.defaultUiActions,
    )
}
