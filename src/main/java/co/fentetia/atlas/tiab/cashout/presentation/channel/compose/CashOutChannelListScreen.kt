/*
 * Renders the cash-out channel picker: the screen composable picks the toolbar title from the UI
 * state, then lays out the body and a bottom sheet inside one scaffold. The body switches on the
 * state, showing a centred loader for Loading, the channel list for Loaded and nothing for None.
 * The list puts enabled channels first and disabled ones after an unavailable header, keeping
 * their incoming order within each group. All taps leave through the ChannelListUiAction
 * callbacks, and these composables hold no state of their own.
 */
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
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonCiCoTheme
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonItem
import co.fentetia.atlas.tiab.cico.common.presentation.compose.toCommonItemClick
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction
import mx.com.tala.R

/**
 * Stateless entry point: everything shown comes from uiState on each recomposition, so replacing
 * the state object is the only way to move between the loading, loaded and empty views.
 */
@Composable
fun CashOutChannelListScreen(
    uiState: CashOutChannelListUiState,
    uiActions: ChannelListUiAction,
    modifier: Modifier = Modifier,
) {
    // The bottom sheet is composed for every state, but it gets input-account and confirm-details
    // models only when the state is Loaded; for Loading and None both arguments are null.
    TalaScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = when (uiState) {
                    is CashOutChannelListUiState.Loading -> EmptyDisplayText
                    is CashOutChannelListUiState.Loaded -> uiState.toolbarText
                    // None shows the same empty toolbar title as Loading, so only a Loaded state
                    // puts text in the top bar.
                    CashOutChannelListUiState.None -> EmptyDisplayText
                },
                onNavigationClick = uiActions.onNavigationClick,
            )
        },
        containerColor = CommonCiCoTheme.containerColor,
        content = { padding ->
            ChannelListScreenMainContent(
                uiState = uiState,
                uiActions = uiActions,
                modifier = Modifier
                    .padding(
                        paddingValues = padding,
                    )
                    .debugTestTag("ChannelListScreen_main_content"),
            )

            CashOutChannelBottomSheet(
                inputAccountUiModel = (uiState as? CashOutChannelListUiState.Loaded)?.inputAccountUiModel,
                inputAccountActions = uiActions.inputAccountUiActions,
                confirmDetailsUiModel = (uiState as? CashOutChannelListUiState.Loaded)?.confirmDetailsUiState,
                confirmDetailsActions = uiActions.confirmDetailsUiActions,
                onNavigationClick = uiActions.onNavigationClick,
                debugTag = "ChannelListScreen",
            )
        },
    )
}

@Composable
private fun LoadedState(
    uiState: CashOutChannelListUiState.Loaded,
    uiActions: ChannelListUiAction,
) {
    // The progress indicator wraps the whole list and its visibility follows showProgressBar, so
    // the list stays composed underneath whether or not the indicator shows.
    TalaProgressIndicator.IndicatorWithContent(
        modifier = Modifier.clickable(
            onClick = {},
        ),
        visible = uiState.showProgressBar,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .debugTestTag("ChannelListScreen_lazy_column"),
            verticalArrangement = Arrangement.spacedBy(SPACE_BETWEEN_LIST_ITEMS),
        ) {
            // The title and the top spacer are emitted even when the channel list is empty, as is
            // the trailing spacer at the end.
            item {
                TitleSection(uiState = uiState)
            }

            item(content = listTopSpacerItem)

            // Populate the channel list
            if (uiState.cashOutChannelOptionsUiModel.channelUiModelList.isNotEmpty()) {
                val enabledChannelsList: MutableList<ChannelUiModel> =
                    mutableListOf()
                val disabledChannelsList: MutableList<ChannelUiModel> =
                    mutableListOf()

                // Elements that are not ChannelUiModel are dropped here, although the emptiness
                // check above counts them, so a list holding only such elements still reaches the
                // see-all check. Example: for channels [1 disabled, 2 enabled], the enabled list
                // is [2] and the disabled list is [1].
                uiState.cashOutChannelOptionsUiModel.channelUiModelList.filterIsInstance<ChannelUiModel>().forEach { uiModel ->
                    if (uiModel.isEnabled) {
                        enabledChannelsList.add(uiModel)
                    } else {
                        disabledChannelsList.add(uiModel)
                    }
                }

                // Enabled channels always come first, in their original order, each wired to the
                // same channel-click callback.
                items(enabledChannelsList) { uiModel ->
                    CommonItem(
                        uiModel = uiModel,
                        onItemClick = uiActions.onChannelClick.toCommonItemClick(),
                        baseDebugTestTag = "ChannelListScreen",
                    )
                }

                // The unavailable header is added only when at least one disabled channel exists,
                // so a list with every channel enabled shows no header.
                if (disabledChannelsList.isNotEmpty()) {
                    item(content = unavailableChannelsItem)
                    // Disabled rows get the same onChannelClick handler as enabled ones; this list
                    // does nothing to block their clicks.
                    items(disabledChannelsList) { uiModel ->
                        CommonItem(
                            uiModel = uiModel,
                            onItemClick = uiActions.onChannelClick.toCommonItemClick(),
                            baseDebugTestTag = "ChannelListScreen",
                        )
                    }
                }

                // The see-all card sits inside the non-empty branch, so it never appears for an
                // empty channel list, even when isShowAllChannels is true.
                if (uiState.cashOutChannelOptionsUiModel.isShowAllChannels) {
                    item {
                        TalaCard.Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .debugTestTag("ChannelListScreen_all_Banks_Section"),
                            onClick = rememberDebouncedAction {
                                uiActions.onSeeAllChannelsClick()
                            },
                            content = searchAllBanksContent,
                        )
                    }
                }
            }
            // The trailing spacer is always the last item, after the channels and any see-all
            // card.
            item(content = spacerItem)
        }
    }
}

@Composable
private fun ChannelListScreenMainContent(
    uiState: CashOutChannelListUiState,
    uiActions: ChannelListUiAction,
    modifier: Modifier = Modifier,
) {
    // This padding is added on top of the scaffold's inner padding, so the content keeps clear of
    // the top bar and also gets side and bottom margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = Dimensions.Spacers.sideSpacing,
                top = Dimensions.Spacers.topSpacing,
                end = Dimensions.Spacers.sideSpacing,
                bottom = Dimensions.Spacers.sideSpacing,
            )
            .debugTestTag("ChannelListScreen_parent_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loaded is the only state that builds the list; Loading fills the padded column with a
        // centred loader.
        when (uiState) {
            is CashOutChannelListUiState.Loading ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .debugTestTag("ChannelListScreen_loaded_state"),
                    contentAlignment = Alignment.Center,
                ) {
                    TalaPage.LoadingColumn()
                }
            is CashOutChannelListUiState.Loaded ->

                LoadedState(
                    uiState = uiState,
                    uiActions = uiActions,
                )

            // None leaves the padded column empty, so only the scaffold, top bar and bottom sheet
            // are drawn.
            CashOutChannelListUiState.None -> Unit
        }
    }
}

@Composable
private fun TitleSection(
    uiState: CashOutChannelListUiState.Loaded,
) {
    // The header always shows the title text; the fee disclaimer below it is optional.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .debugTestTag("ChannelListScreen_header_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaText.HeadlineText(
            modifier = Modifier
                .fillMaxWidth()
                .debugTestTag("ChannelListScreen_header"),
            text = uiState.title.getText(),
        )
        // The tiny spacer sits inside the condition, so no gap is left under the headline when the
        // disclaimer is hidden.
        if (uiState.isSubtitleVisible) {
            TalaSpacer.TinySpacer()
            TalaText.Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("ChannelListScreen_disclaimer"),
                text = stringResource(R.string.select_bank_transfer_fee),
                color = TalaTextColor.Helper,
            )
        }
    }
}

@Composable
private fun TopBar(
    title: DisplayText,
    onNavigationClick: () -> Unit,
) {
    // Uses the same container colour as the scaffold, so the top bar and body share one
    // background.
    TalaTopAppBar.TopAppBar(
        title = title.getText(),
        containerColor = CommonCiCoTheme.containerColor,
        onNavigationClick = onNavigationClick,
    )
}
