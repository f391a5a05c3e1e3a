package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Lazy list item content showing the amount to pay or the header. */
private class AmountToPayOrHeaderItemLambda(
    private val uiState: CashInCategoryListUiState.Loaded,
    private val uiActions: CashInCategoryListUiAction,
) {
    /**
     * This is an extension on LazyItemScope, so an instance fits the receiver shape of a lazy list
     * item's content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        AmountToPayCard(uiState, uiActions)
    }
}

/** The amount to pay card of the list's first item. */
@Composable
internal fun LazyItemScope.AmountToPayOrHeader(
    uiState: CashInCategoryListUiState.Loaded,
    uiAction: CashInCategoryListUiAction,
) = with(AmountToPayOrHeaderItemLambda(uiState, uiAction)) { invoke() }
