package co.fentetia.atlas.tiab.cashout.presentation.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.commonCategoryList
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.rememberDebouncedAction

/**
 * The cash-out category list, as CashOutCategoryListFragment draws it: the amount to claim above the server's
 * categories, whose taps go to [CashOutCategoryListUiAction.onItemClick]; None and Loading show a spinner.
 */
@Composable
fun CashOutCategoryListScreen(
    uiState: CashOutCategoryListUiState,
    uiAction: CashOutCategoryListUiAction,
) {
    val title = (uiState as? CashOutCategoryListUiState.Loaded)?.title ?: EmptyDisplayText
    TalaScaffold(
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = title.getText(),
                containerColor = Palette.Bone.background,
                onNavigationClick = rememberDebouncedAction { uiAction.onNavigationClick() },
            )
        },
        containerColor = Palette.Bone.background,
    ) { paddingValues ->
        when (uiState) {
            CashOutCategoryListUiState.None, CashOutCategoryListUiState.Loading ->
                TalaPage.LoadingColumn(modifier = Modifier.padding(paddingValues).fillMaxSize())
            is CashOutCategoryListUiState.Loaded -> Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.padding(Dimensions.Spacers.medium).fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(SPACE_BETWEEN_LIST_ITEMS),
                ) {
                    item { TalaText.Text(text = uiState.amountToClaimText.getText()) }
                    commonCategoryList(
                        cashInOptionsDataUiModel = uiState.categoryOptionsUiModel,
                        onItemClick = { uiAction.onItemClick(it) },
                        baseDebugTestTag = "CashOutCategoryListScreen",
                    )
                }
                if (uiState.showProgressBar) TalaPage.LoadingColumn(modifier = Modifier.matchParentSize())
            }
        }
    }
}
