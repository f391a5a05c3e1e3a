/*
 * Renders the cash-in channel selection screen from a CashInChannelListUiState and routes taps to
 * the callbacks in CashInChannelListAction. CashInChannelListScreen picks the top bar title from
 * the state and shows either a loading column, the loaded list, or nothing in the scaffold body.
 * In the loaded case, LoadedUi splits the channels into enabled and disabled groups and lists
 * enabled ones first. A separator goes between the groups only when no all-unavailable message is
 * shown. The preview functions at the end cover the loading state, all enabled, all disabled with
 * a message, and a mixed list.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonCiCoTheme
import co.fentetia.atlas.tiab.cico.common.presentation.compose.CommonItem
import co.fentetia.atlas.tiab.cico.common.presentation.compose.toCommonItemClick
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * Holds no state of its own and redraws only from the state and actions passed in. The caller's
 * modifier is applied to the body Box inside the scaffold, not to the scaffold, so it never
 * affects the top bar.
 */
@Composable
internal fun CashInChannelListScreen(
    uiState: CashInChannelListUiState,
    uiAction: CashInChannelListAction,
    modifier: Modifier = Modifier
) {
    // Only Loaded carries a title; Loading and None both leave the bar title empty while the bar
    // itself and its navigation action stay visible.
    val topBarTitle = when (uiState) {
        CashInChannelListUiState.Loading, CashInChannelListUiState.None -> EmptyDisplayText
        is CashInChannelListUiState.Loaded -> uiState.title
    }
    TalaScaffold(
        topBar = {
            TopBar(
                title = topBarTitle,
                onNavigationClick = uiAction.onNavigationClick
            )
        },
        containerColor = CommonCiCoTheme.containerColor
    ) { padding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues = padding),
        ) {
            // Must cover the same three states as the title selection above, so a new state
            // subclass needs a branch in both places.
            when (uiState) {
                is CashInChannelListUiState.Loading -> {
                    LoadingUi()
                }

                is CashInChannelListUiState.Loaded -> {
                    LoadedUi(uiState, uiAction.onChannelClick)
                }

                // None draws an empty body under a top bar with a blank title, not a loading
                // indicator.
                CashInChannelListUiState.None -> {}
            }
        }
    }
}

@Composable
private fun TopBar(title: DisplayText, onNavigationClick: () -> Unit) {
    // The navigation callback is wrapped in rememberDebouncedAction, and the bar receives that
    // wrapper rather than the raw uiAction callback.
    TalaTopAppBar.TopAppBar(
        modifier = Modifier.debugTestTag("CashInChannelListScreen_top_bar"),
        title = title.getText(),
        containerColor = CommonCiCoTheme.containerColor,
        onNavigationClick = rememberDebouncedAction { onNavigationClick.invoke() }
    )
}

/**
 * Used only for the Loading state; the test tag lets UI tests detect this state.
 */
@Composable
private fun LoadingUi() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .debugTestTag("CashInChannelListScreen_loading"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaPage.LoadingColumn()
    }
}

/**
 * The whole list sits inside the progress indicator wrapper, so a visible indicator is drawn with
 * the list rather than in place of it.
 */
@Composable
private fun LoadedUi(
    uiState: CashInChannelListUiState.Loaded,
    onChannelClick: ((channelUiModel: ChannelUiModel) -> Unit)
) {
    // The wrapper's modifier has an empty click handler, so taps on whatever it is applied to are
    // consumed with no effect.
    TalaProgressIndicator.IndicatorWithContent(
        visible = uiState.showProgressBar,
        modifier = Modifier.clickable {}
    ) {
        // The theme's horizontal, top and bottom spacers set the inset around the list; the list
        // fills what is left.
        Box(
            modifier = Modifier
                .padding(
                    start = Dimensions.Spacers.horizontalPadding,
                    top = Dimensions.Spacers.topPadding,
                    end = Dimensions.Spacers.horizontalPadding,
                    bottom = Dimensions.Spacers.bottomPadding,
                )
                .fillMaxSize(),
        ) {
            // spacedBy places SPACE_BETWEEN_LIST_ITEMS between every pair of lazy items. The
            // spacer heights below are sized with that gap in mind.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .debugTestTag("CashInChannelListScreen_lazy_column"),
                verticalArrangement = Arrangement.spacedBy(SPACE_BETWEEN_LIST_ITEMS)
            ) {
                // The header, the optional message and the spacer share one lazy item, so spacedBy
                // adds no gap among them. Only TinySpacer separates the header from the message.
                item {
                    Header(text = uiState.header)

                    // A null message means at least some channels can be picked; when it is
                    // present it also suppresses the group separator further down.
                    if (uiState.allUnavailableText != null) {
                        TalaSpacer.TinySpacer()
                        TalaText.SubtitleText(
                            text = uiState.allUnavailableText.getText(),
                            color = TalaTextColor.Helper,
                            modifier = Modifier.debugTestTag("CashInChannelListScreen_all_unavailable")
                        )
                    }

                    // spacedBy adds SPACE_BETWEEN_LIST_ITEMS after this item, so subtracting it
                    // here makes the header-to-first-channel gap total exactly sectionSpacing. For
                    // example, with values of 24dp and 8dp, this spacer is 16dp, and 16 + 8 gives
                    // the intended 24dp.
                    Spacer(
                        modifier = Modifier.height(
                            Dimensions.Spacers.sectionSpacing.minus(
                                SPACE_BETWEEN_LIST_ITEMS
                            )
                        )
                    )
                }

                // An empty channel list shows only the header block and the trailing spacer, with
                // no separator.
                if (uiState.channelUiModelList.isNotEmpty()) {
                    // The channels are split into two groups, keeping their original order within
                    // each group. For example, [A enabled, B disabled, C enabled] displays as A,
                    // C, then B. These lists are rebuilt each time the lazy content lambda runs.
                    val enabledChannels = mutableListOf<ChannelUiModel>()
                    val disabledChannels = mutableListOf<ChannelUiModel>()
                    for (channelUiModel in uiState.channelUiModelList) {
                        if (channelUiModel.isEnabled) {
                            enabledChannels.add(channelUiModel)
                        } else {
                            disabledChannels.add(channelUiModel)
                        }
                    }

                    // Items are addressed by index with no keys, so row identity is positional
                    // within each group.
                    items(count = enabledChannels.size) { index ->
                        val channel = enabledChannels[index]
                        // Enabled and disabled rows get the same click callback; any difference in
                        // how a disabled row looks or reacts comes from CommonItem reading the ui
                        // model.
                        CommonItem(
                            uiModel = channel,
                            onItemClick = onChannelClick.toCommonItemClick(),
                            baseDebugTestTag = "CashInChannelListScreen"
                        )
                    }

                    // The separator logic runs only when at least one channel is disabled. With
                    // every channel enabled, the list shows no divider.
                    if (disabledChannels.isNotEmpty()) {
                        // When the all-unavailable message is shown, that message already explains
                        // the greyed rows, so no divider is added before them.
                        if (uiState.allUnavailableText != null) {
                            // Intentionally nothing goes in first if
                        } else {
                            // Without the message, the separator marks where the enabled group
                            // ends and the disabled group begins.
                            item { SameVerticalSeparator() }
                        }

                        // Disabled rows reuse the same base test tag as enabled rows.
                        items(count = disabledChannels.size) { index ->
                            val channel = disabledChannels[index]
                            CommonItem(
                                uiModel = channel,
                                onItemClick = onChannelClick.toCommonItemClick(),
                                baseDebugTestTag = "CashInChannelListScreen"
                            )
                        }
                    }
                }

                // This trailing spacer follows one more spacedBy gap, so the space below the last
                // channel is twice SPACE_BETWEEN_LIST_ITEMS. For example, with an 8dp gap, that
                // adds up to 16dp.
                item { Spacer(modifier = Modifier.height(SPACE_BETWEEN_LIST_ITEMS)) }
            }
        }
    }
}

/**
 * The test tag calls this header "sub_header" because the screen title is shown separately in the
 * top bar.
 */
@Composable
private fun Header(text: DisplayText) {
    TalaText.HeadlineText(
        text = text.getText(),
        modifier = Modifier.debugTestTag("CashInChannelListScreen_sub_header"),
    )
}

// region Previews
@Composable
@Preview
private fun PreviewCashInChannelListScreenLoadingState() =
    CashInChannelListScreen(
        uiState = CashInChannelListUiState.Loading,
        uiAction = CashInChannelListAction.defaultUiActions
    )

/**
 * Both channels are enabled and there is no message, so the list shows GCash then Maya with no
 * separator.
 */
@Composable
@Preview
private fun PreviewCashInChannelListScreenLoadedState() =
    CashInChannelListScreen(
        uiState = CashInChannelListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            header = StringDisplayText("Select E-wallet"),
            allUnavailableText = null,
            channelUiModelList = persistentListOf(
                ChannelUiModel(
                    channelId = "g_cash",
                    name = StringDisplayText("GCash"),
                    icon = R.drawable.ic_gcash,
                    isEnabled = true,
                    isFeeDisplayable = false,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱50"),
                    providerCode = "GCASH",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                ),
                ChannelUiModel(
                    channelId = "maya",
                    name = StringDisplayText("Maya"),
                    icon = R.drawable.ic_maya,
                    isEnabled = true,
                    isFeeDisplayable = true,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱30"),
                    providerCode = "MAYA",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                )
            ),
            showProgressBar = false,
        ),
        uiAction = CashInChannelListAction.defaultUiActions
    )

/**
 * Both channels are disabled and the message is set. The layout is header, tiny spacer, message,
 * then the two disabled rows with no separator.
 */
@Composable
@Preview
private fun PreviewCashInChannelListScreenLoadedStateAndAllUnavailable() =
    CashInChannelListScreen(
        uiState = CashInChannelListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            header = StringDisplayText("Select E-wallet"),
            allUnavailableText = StringDisplayText("Due to technical issues, E-wallets are currently unavailable. Please check again later."),
            channelUiModelList = persistentListOf(
                ChannelUiModel(
                    channelId = "g_cash",
                    name = StringDisplayText("GCash"),
                    icon = R.drawable.ic_gcash,
                    isEnabled = false,
                    isFeeDisplayable = false,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱50"),
                    providerCode = "GCASH",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                ),
                ChannelUiModel(
                    channelId = "maya",
                    name = StringDisplayText("Maya"),
                    icon = R.drawable.ic_maya,
                    isEnabled = false,
                    isFeeDisplayable = false,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱30"),
                    providerCode = "MAYA",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                )
            ),
            showProgressBar = false,
        ),
        uiAction = CashInChannelListAction.defaultUiActions
    )

/**
 * GCash is enabled and Maya is disabled with no message. This is the only preview that shows the
 * separator, placed between the two rows.
 */
@Composable
@Preview
private fun PreviewCashInChannelListScreenLoadedStateAndSomeUnavailable() =
    CashInChannelListScreen(
        uiState = CashInChannelListUiState.Loaded(
            title = StringDisplayText("Pay ₱1,000"),
            header = StringDisplayText("Select E-wallet"),
            allUnavailableText = null,
            channelUiModelList = persistentListOf(
                ChannelUiModel(
                    channelId = "g_cash",
                    name = StringDisplayText("GCash"),
                    icon = R.drawable.ic_gcash,
                    isEnabled = true,
                    isFeeDisplayable = true,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱50"),
                    providerCode = "GCASH",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                ),
                ChannelUiModel(
                    channelId = "maya",
                    name = StringDisplayText("Maya"),
                    icon = R.drawable.ic_maya,
                    isEnabled = false,
                    isFeeDisplayable = true,
                    isPopular = true,
                    fee = StringDisplayText("Fee: ₱30"),
                    providerCode = "MAYA",
                    expectedTime = "Instant",
                    tag = StringDisplayText("Recommended"),
                    null,
                    null,
                )
            ),
            showProgressBar = false,
        ),
        uiAction = CashInChannelListAction.defaultUiActions
    )
// endregion
