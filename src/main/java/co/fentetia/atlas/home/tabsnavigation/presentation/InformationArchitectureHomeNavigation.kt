/*
 * Builds the home screen for the information-architecture UI state: a navigation suite of tabs
 * around a scaffold whose body is an inflated view-binding container. The entry composable passes
 * view-model methods to HomeTabsScreen as plain callbacks, so the screen itself never touches the
 * view model. Only the InformationArchitecture entries of availableTabs are used. The active one
 * decides which item is selected, which icon is tinted and whether a top bar appears.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import co.fentetia.atlas.home.databinding.LayoutComposeContentContainerBinding
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaNavigationSuiteScaffold
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.addItem
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText

@Composable
internal fun InformationArchitectureHomeNavigation(
    uiState: HomeTabsNavigationViewModel.UiState.InformationArchitecture,
    viewModel: HomeTabsNavigationViewModel,
) {
    // The whole screen sits inside TalaComposeTheme, so the palette colors read by TabIcon come
    // from that theme.
    TalaComposeTheme {
        // restoreSelectedTab is called from the container's update block. That block runs after
        // inflation and may run again, so the view model can receive the call more than once.
        HomeTabsScreen(
            state = uiState,
            onTabSelected = viewModel::selectTab,
            onContainerCreated = viewModel::restoreSelectedTab,
            onProfileButtonClicked = viewModel::onProfileClicked,
            onHelpCenterButtonClicked = viewModel::onHelpCenterClicked,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun HomeTabsScreen(
    state: HomeTabsNavigationViewModel.UiState.InformationArchitecture,
    onTabSelected: (Tab) -> Unit,
    onContainerCreated: () -> Unit,
    onProfileButtonClicked: () -> Unit,
    onHelpCenterButtonClicked: () -> Unit,
) {
    // The filter drops every other tab variant; if none remain, the navigation suite has no items.
    TalaNavigationSuiteScaffold(
        navigationSuiteItems = {
            state.availableTabs.filterIsInstance<TabUiState.InformationArchitecture>().forEach { tabUiState ->
                addItem(
                    selected = tabUiState.isActive,
                    onClick = { onTabSelected(tabUiState.tab) },
                    icon = { TabIcon(tabUiState) },
                    label = { TabLabel(tabUiState) },
                )
            }
        },
    ) {
        // One scroll behavior is shared by the scaffold's nestedScroll modifier and the top bar,
        // so scrolling the content reaches the bar; pinned keeps the bar in place.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        TalaScaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                // The top bar is shown only when the active tab has a toolbar title
                val activeTab = state.availableTabs.filterIsInstance<TabUiState.InformationArchitecture>().find { it.isActive }
                activeTab?.toolbarTitleUiState?.let { uiState ->
                    InformationArchitectureTopAppBar(
                        uiState = uiState,
                        scrollBehavior = scrollBehavior,
                        onProfileButtonClicked = onProfileButtonClicked,
                        onHelpCenterButtonClicked = onHelpCenterButtonClicked,
                    )
                }
            },
        ) { contentPadding ->
            AndroidViewBinding(
                factory = LayoutComposeContentContainerBinding::inflate,
                modifier = Modifier.padding(contentPadding),
                update = { onContainerCreated() },
            )
        }
    }
}

@Composable
private fun TabIcon(
    tabUiState: TabUiState.InformationArchitecture,
) {
    // Only the active tab's icon gets the brand primary tint; all others use the secondary content
    // color.
    val tintColor = if (tabUiState.isActive) TalaTheme.palette.brand.primary else TalaTheme.palette.content.secondary
    TalaIcons.Icon(
        resource = tabUiState.iconRes,
        size = TalaIconSize.Small,
        color = tintColor
    )
}

@Composable
private fun TabLabel(tabUiState: TabUiState.InformationArchitecture) {
    // The label text is resolved via getText(), and its color comes straight from the tab state.
    TalaText.TitleText(text = tabUiState.label.getText(), color = tabUiState.labelColor)
}
