/*
 * Hosts a Compose view that shows a server-driven screen, loaded through a GenericScreenViewModel
 * built by the injected factory. onResume asks the view model to load the INVEST_TAB_SCREEN
 * definition. The collected state then picks the UI: a loading dialog, or the screen's components
 * built by the ComponentFactory inside a pull-to-refresh column. Error effects go to the
 * ActionableErrorNavigator. The resume hook, error retry, pull gesture and
 * LocalScreenReloadCallback all reload through the same onStart call.
 */
package co.fentetia.atlas.home.wallettab.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.component.LocalScreenReloadCallback
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenViewModel
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.layout.BottomOrScrollArrangement
import co.fentetia.m3.theme.util.collectAsEffect
import mx.com.tala.R

/**
 * With no no-arg constructor, Android can only create or recreate this fragment through a
 * FragmentFactory that supplies these three dependencies.
 */
@OptIn(ExperimentalMaterial3Api::class)
class WalletTabFragment(
    private val componentFactory: ComponentFactory,
    private val errorNavigator: ActionableErrorNavigator,
    private val viewModelFactory: ViewModelProvider.Factory
) : Fragment() {
    
    /**
     * The view model is scoped to this fragment and created lazily by viewModelFactory on first
     * access, so it keeps its state across configuration changes.
     */
    private val viewModel by viewModels<GenericScreenViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so the UI and
        // its collectors do not outlive the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            TalaTheme {
                // Only ShowError effects are handled here; other effect types are ignored.
                viewModel.effects.collectAsEffect { effect ->
                    if (effect is SDUIEffect.ShowError) {
                        // The lambda passed as retry reloads the same screen.
                        errorNavigator.handleExceptionOrShowOops(effect.throwable, {
                            viewModel.onStart(SDUIScreen.INVEST_TAB_SCREEN)
                        })
                    }
                }
                // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // The refresh state is remembered above the when block, so it survives switching
                // between the loading and loaded branches.
                val refreshState = rememberPullToRefreshState()

                // Any state other than Loading or Loaded leaves the view empty; errors reach the
                // user only through the effect handler above.
                when (val dataWrapper = state) {
                    is DataWrapper.Loading -> {
                        TalaDialog.Loading(isVisible = true)
                    }

                    is DataWrapper.Loaded<ScreenData> -> {
                        ScreenContent(refreshState, dataWrapper)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, so the screen is
        // fetched again each time it becomes visible.
        viewModel.onStart(SDUIScreen.INVEST_TAB_SCREEN)
    }

    @Composable
    private fun ScreenContent(
        pullToRefreshState: PullToRefreshState,
        state: DataWrapper.Loaded<ScreenData>,
        modifier: Modifier = Modifier
    ) {
        // Nested SDUI components can read this callback to trigger the same reload as a pull
        // gesture.
        CompositionLocalProvider(
            LocalScreenReloadCallback provides {
                viewModel.onStart(SDUIScreen.INVEST_TAB_SCREEN)
            }
        ) {
            // isRefreshing is always false, so the indicator retracts as soon as the gesture ends
            // instead of spinning until data arrives.
            PullToRefreshBox(
                isRefreshing = false,
                onRefresh = {
                    viewModel.onStart(SDUIScreen.INVEST_TAB_SCREEN)
                },
                modifier = modifier.fillMaxSize(),
                state = pullToRefreshState,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = pullToRefreshState,
                        isRefreshing = false,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = TalaTheme.palette.background.primary,
                        color = TalaTheme.palette.brand.primary
                    )
                }
            ) {
                // The column must be vertically scrollable so that drag events travel through
                // nested scrolling to PullToRefreshBox, even when the content is short.
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(TalaTheme.palette.background.primary, RectangleShape)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = BottomOrScrollArrangement(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each remember call is tied to its position in the list and keyed by the enum
                    // ordinal. A component is reused while the same type stays in that slot. For
                    // example, swapping the list [A, B] to [B, A] changes both keys, so both
                    // components are rebuilt.
                    state.data.components.forEach { componentType ->
                        val component = remember(componentType.ordinal) {
                            componentFactory.createComponent(componentType)
                        }

                        component.renderComponent(Modifier.fillMaxWidth())
                    }
                    // The footer image always follows the last server component.
                    PoweredByEtica(Modifier.padding(top = Dimensions.Spacers.large))
                }
            }
        }
    }

    @Composable
    private fun PoweredByEtica(modifier: Modifier = Modifier) {
        val imgModifier = modifier.fillMaxWidth(fraction = 1f)

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Fit scales it to the full width while keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.poweredby_etica),
            contentDescription = null,
            modifier = imgModifier,
            contentScale = ContentScale.Fit
        )
    }
}
