/*
 * Shows the home tab as a Compose screen inside the fragment's ComposeView, built from
 * server-supplied ComponentType values that ComponentFactory turns into renderable components.
 * HomeScreen collects the view model's component list, FAB and top-bar flag. It derives a loading
 * flag from the list and feeds that flag both to the pull-to-refresh box and to the delegated
 * progress indicator. One-off view model effects go to the deeplink handler or the error
 * navigator; pulling to refresh and the default error reload both call refreshCards. Pause and
 * resume are forwarded to the view model, and a separate status flow also shows or hides the same
 * progress indicator.
 */
package co.fentetia.atlas.home.sdui.hometab

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.home.hometab.presentation.HomeCardsFragmentListener
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInViewLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.view.extension.resolveThemeData
import mx.com.tala.R

/**
 * Home tab content built from server-driven UI components.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SDUIHomeFragment(
    viewModelProviderFactory: ViewModelProvider.Factory,
    progressIndicator: WithProgressIndicator,
    displayer: WithErrorDisplayer,
    private val componentFactory: ComponentFactory,
    private val deeplinkEventHandler: HomeDeeplinkEventHandler,
    private val errorNavigator: ActionableErrorNavigator,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider
) : HomeTabContentFragment(R.layout.sdui_home_fragment), WithProgressIndicator by progressIndicator {

    /**
     * Declares no members of its own and only narrows the parent factory type for this fragment.
     */
    interface Factory : HomeTabContentFragment.HomeTabContentFragmentFactory

    /**
     * Scoped to this fragment and built by the injected factory; onViewCreated casts it to
     * SDUIHomeCardsListViewModel to reach deepLinkResults.
     */
    private val viewModel: SDUIBaseHomeCardsListViewModel by viewModels { viewModelProviderFactory }

    /**
     * Only a Loaded list produces content; Loading and every other state leave the scrollable
     * column empty.
     */
    @Composable
    private fun Content(
        shouldShowLoader: Boolean,
        refreshState: PullToRefreshState,
        componentTypes: DataWrapper<List<ComponentType>>,
        modifier: Modifier = Modifier
    ) {
        PullToRefreshBox(
            isRefreshing = shouldShowLoader,
            onRefresh = remember { viewModel::refreshCards },
            modifier = modifier,
            state = refreshState,
            indicator = {
                // While loading, the screen-wide progress indicator is shown instead
                if (!shouldShowLoader) {
                    // isRefreshing is fixed to false, so this indicator only follows the drag
                    // distance held in refreshState and never shows its own spinning state.
                    PullToRefreshDefaults.Indicator(
                        state = refreshState,
                        isRefreshing = false,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = TalaTheme.colors.bonePalette.bone0,
                        color = TalaTheme.colors.primary.main
                    )
                }
            }
        ) {
            // The column has to be scrollable because PullToRefreshBox picks up the pull through
            // nested scrolling; without verticalScroll a drag could not start a refresh.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (componentTypes) {
                    is DataWrapper.Loaded -> RenderComponents(componentTypes)
                    is DataWrapper.Loading -> Unit // no-op
                    else -> Unit // no-op
                }
            }
        }
    }

    @Composable
    private fun HandleLoaderState(shouldShowLoader: Boolean, refreshState: PullToRefreshState) {
        // Keyed on the flag, so the effect reruns only when loading starts or ends, not on every
        // recomposition.
        LaunchedEffect(shouldShowLoader) {
            if (shouldShowLoader) {
                showProgressIndicator()
                // Once a pull leads to a Loading list, the partly pulled indicator is animated
                // away, so only the screen-wide indicator stays visible.
                refreshState.animateToHidden()
            } else {
                hideProgressIndicator()
            }
        }
    }

    @Composable
    private fun HomeScreen() {
        TalaComposeTheme {
            val components by viewModel.components.collectAsState()
            val fabComponent by viewModel.fabComponent.collectAsState()
            val shouldShowIATopAppBar by viewModel.shouldShowIATopAppBar.collectAsState()
            val bone0Color = TalaTheme.colors.bonePalette.bone0
            // Resolved once and kept for as long as this composition lives; the theme attribute is
            // not read again on recomposition.
            val defaultBackgroundColor = remember {
                requireContext().resolveThemeData(R.attr.Common_HomeBackgroundColor)
            }

            // Match the parent tab's background to the top app bar in use
            LaunchedEffect(shouldShowIATopAppBar) {
                // For example, when the IA bar flag is true the parent gets bone0 as an ARGB int;
                // otherwise it gets the theme's home background. A parent that doesn't implement
                // HomeCardsFragmentListener is left unchanged.
                val color = if (shouldShowIATopAppBar) bone0Color.toArgb() else defaultBackgroundColor
                (parentFragment as? HomeCardsFragmentListener)?.setContentBackgroundColor(color)
            }

            viewModel.uiEffects.collectAsEffect { effect ->
                when (effect) {
                    is SDUIBaseHomeCardsListViewModel.UiEffect.HandleHomeDeepLinkEvent ->
                        deeplinkEventHandler.handleEvent(effect.event)
                    is SDUIBaseHomeCardsListViewModel.UiEffect.HandleSDUIEffect -> {
                        val error = effect.effect
                        // When the error carries no reloadAction of its own, retrying falls back
                        // to refreshing the cards.
                        errorNavigator.handleExceptionOrShowOops(error.throwable, error.reloadAction ?: { viewModel.refreshCards() })
                    }
                    else -> Unit
                }
            }

            // Reading the components state inside derivedStateOf means readers recompose only when
            // the loading flag flips, not on each new list.
            val shouldShowLoader by remember { derivedStateOf { components is DataWrapper.Loading<*> } }
            val refreshState = rememberPullToRefreshState()
            HandleLoaderState(shouldShowLoader, refreshState)

            // The behavior only takes effect when the fragment's own top bar is shown, because the
            // nested scroll connection is attached only in that case.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

            // Overscroll effects are disabled for the whole screen
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                // With the IA bar flag set, there is no top bar and no nested scrolling, so
                // paddingValues holds no top bar height. The background is transparent so that the
                // parent's colour, set above, shows through.
                Scaffold(
                    modifier = if (!shouldShowIATopAppBar) {
                        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                    } else {
                        Modifier
                    },
                    topBar = {
                        if (!shouldShowIATopAppBar) {
                            HomeTopAppBar(scrollBehavior)
                        }
                    },
                    floatingActionButton = {
                        fabComponent?.let { RenderFab(it) }
                    },
                    containerColor = Color.Transparent
                ) { paddingValues ->
                    Content(
                        shouldShowLoader,
                        refreshState,
                        components,
                        Modifier.fillMaxSize().padding(paddingValues)
                    )
                }
            }
        }
    }

    @Composable
    private fun HomeTopAppBar(scrollBehavior: TopAppBarScrollBehavior, modifier: Modifier = Modifier) {
        TalaTopAppBar.FlexibleTopBar(
            modifier = modifier.shadow(Dimensions.Elevations.appBar),
            scrollBehavior = scrollBehavior
        ) {
            Image(painter = painterResource(R.drawable.ic_smallerlogo_tala), contentDescription = null)
        }
    }

    @Composable
    private fun RenderComponents(componentTypes: DataWrapper.Loaded<List<ComponentType>>) {
        // Keyed on the Loaded wrapper, so components are rebuilt only when a different wrapper
        // arrives, and not on each recomposition.
        val components = remember(componentTypes) {
            componentTypes.data.map { componentFactory.createComponent(it) }
        }
        components.forEach { component ->
            component.renderComponent(Modifier.fillMaxWidth())
        }
    }

    @Composable
    fun RenderFab(componentType: ComponentType) {
        // Builds the component directly each time the FAB slot composes, with no remembered cache.
        val component = componentFactory.createComponent(componentType)
        component.renderComponent(Modifier)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // While the activity is finishing, the view model's resume work is skipped.
        if (requireActivity().isFinishing) {
            return
        }
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as ComposeView).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeScreen()
            }
        }

        // Progress from deep link results drives the same delegated indicator as the loader and
        // the status flow.
        subscribeProgressLiveDataInFragment((viewModel as SDUIHomeCardsListViewModel).deepLinkResults)

        launchInViewLifecycle {
            // Collection runs only while the view lifecycle is active. Its show and hide calls go
            // to the same indicator that HandleLoaderState drives.
            mainCardProgressStatusProvider.statusFlow.collect { status -> onProgressStatusReceived(status) }
        }
    }

    private fun onProgressStatusReceived(status: MainCardProgressStatusProvider.Status) {
        // Any status other than Visible or Hidden leaves the indicator as it is.
        when (status) {
            MainCardProgressStatusProvider.Status.Visible -> showProgressIndicator()
            MainCardProgressStatusProvider.Status.Hidden -> hideProgressIndicator()
            else -> Unit
        }
    }
}
