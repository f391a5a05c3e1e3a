package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonCiCoTheme
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonItem
import co.fentetia.atlas.tiab.cico.common.presentation.compose.toCommonItemClick
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.entries.TalaSearchBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.pages.TalaPage

/**
 * Every channel of a cash-out category, which the channel list's "search all" opens: the search field filters the
 * list as the user types, and a channel opens the same account and confirmation sheets as the channel list's.
 */
@Composable
internal fun SearchChannelScreen(
    uiState: SearchChannelUiState,
    uiActions: SearchChannelUiAction,
    modifier: Modifier = Modifier,
) {
    val loaded = uiState as? SearchChannelUiState.Loaded
    TalaScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = (loaded?.toolbarText ?: EmptyDisplayText).getText(),
                containerColor = CommonCiCoTheme.containerColor,
                onNavigationClick = uiActions.onNavigationClick,
            )
        },
        containerColor = CommonCiCoTheme.containerColor,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .padding(start = Dimensions.Spacers.sideSpacing, top = Dimensions.Spacers.topSpacing, end = Dimensions.Spacers.sideSpacing),
            ) {
                when (uiState) {
                    SearchChannelUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { TalaPage.LoadingColumn() }
                    is SearchChannelUiState.Loaded -> LoadedState(uiState, uiActions)
                    SearchChannelUiState.None -> Unit
                }
            }
            CashOutChannelBottomSheet(
                inputAccountUiModel = loaded?.inputAccountUiModel,
                inputAccountActions = uiActions.inputAccountUiActions,
                confirmDetailsUiModel = loaded?.confirmDetailsUiState,
                confirmDetailsActions = uiActions.confirmDetailsUiActions,
                onNavigationClick = uiActions.onNavigationClick,
                debugTag = "SearchChannelScreen",
            )
        },
    )
}

/** The title, the search field and the channels that match what is searched (all of them before a search). */
@Composable
private fun LoadedState(
    uiState: SearchChannelUiState.Loaded,
    uiActions: SearchChannelUiAction,
) {
    TalaProgressIndicator.IndicatorWithContent(modifier = Modifier.clickable(onClick = {}), visible = uiState.showProgressBar) {
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(SPACE_BETWEEN_LIST_ITEMS)) {
            item { TalaText.HeadlineText(modifier = Modifier.fillMaxWidth(), text = uiState.title.getText()) }
            item(content = searchChannelSpacerItem)
            item {
                TalaSearchBar.Render(
                    query = uiState.searchedText,
                    hint = uiState.searchHint.getText(),
                    onQueryChanged = uiActions.onSearchTextChanged,
                    modifier = Modifier.fillMaxWidth(),
                    contentColor = Palette.Icons.Default,
                )
            }
            item(content = listTopSpacerItem)
            items(uiState.channelUiModelList) { uiModel ->
                CommonItem(uiModel = uiModel, onItemClick = uiActions.onChannelClick.toCommonItemClick(), baseDebugTestTag = "SearchChannelScreen")
            }
            item(content = spacerItem)
        }
    }
}
