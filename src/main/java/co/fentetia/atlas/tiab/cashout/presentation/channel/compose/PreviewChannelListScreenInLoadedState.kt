/*
 * Builds a fixed Loaded state with two channels and passes it to the screen with the default
 * actions, so the loaded title, toolbar text and channel list render from hard-coded data.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.runtime.Composable
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Channel 1 is the default and carries the recommended tag but is disabled, while channel 2 is
 * enabled. The screen therefore lists Mobile Money first, then the unavailable header, then Bank
 * Transfer, exercising the enabled/disabled split.
 */
@Composable
internal fun PreviewChannelListScreenInLoadedState() {
    // Both bottom-sheet models are null and showProgressBar is false, so the bottom sheet receives
    // no models and no loader covers the list.
    CashOutChannelListScreen(
        uiState = CashOutChannelListUiState.Loaded(
            toolbarText = StringDisplayText(text = "Ksh 1,000"),
            title = StringDisplayText(text = "Select a channel"),
            inputAccountUiModel = null,
            confirmDetailsUiState = null,
            showProgressBar = false,
            cashOutChannelOptionsUiModel = CashOutChannelOptionsUiModel(
                providerId = "Cash",
                channelUiModelList = listOf(
                    ChannelUiModel(
                        channelId = "1",
                        name = StringDisplayText(text = "Bank Transfer"),
                        leadingIcon = R.drawable.bdo,
                        isDefault = true,
                        isEnabled = false,
                        showRecommendedTag = true,
                        fee = StringDisplayText(text = "Fee: Ksh 50"),
                        cashOutChannelType = "BANK",
                        estimatedTime = "Instant",
                        message = StringDisplayText(text = "Recommended"),
                    ),
                    ChannelUiModel(
                        channelId = "2",
                        name = StringDisplayText(text = "Mobile Money"),
                        leadingIcon = R.drawable.ic_tonik,
                        message = EmptyDisplayText,
                        isDefault = false,
                        isEnabled = true,
                        showRecommendedTag = false,
                        fee = StringDisplayText(text = "Fee: Ksh 20"),
                        cashOutChannelType = "MOBILE",
                        estimatedTime = "1 Hour",
                    ),
                ),
                showAllChannels = true,
            ),
            showFeeDisclaimer = true,
        ),
        uiActions = ChannelListUiAction.defaultUiActions,
    )
}
