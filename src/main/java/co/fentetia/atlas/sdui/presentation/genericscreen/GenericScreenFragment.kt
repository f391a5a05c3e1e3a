/*
 * Shows one server-driven screen in Compose. The screen to show is read from the fragment
 * arguments, and the view model is asked to load it. While loading, a dialog is shown. Once
 * loaded, each component is built through the factory and drawn in a scrolling column under an
 * optional top bar. Error effects go to the error navigator, whose retry loads the same screen
 * again. buildArguments can also leave a one-off action in the companion object, and it runs right
 * after the first load request once the composition starts.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.component.LocalScreenReloadCallback
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.util.collectAsEffect
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.core.os.BundleCompat

/**
 * The dependencies arrive through the constructor, so whatever creates this fragment has to supply
 * them.
 */
class GenericScreenFragment(
    private val componentFactory: ComponentFactory,
    private val errorNavigator: ActionableErrorNavigator,
    private val viewModelFactory: ViewModelProvider.Factory,
) : Fragment() {

    /**
     * The view model is scoped to this fragment and created lazily, through viewModelFactory, the
     * first time it is accessed.
     */
    private val viewModel: GenericScreenViewModel by viewModels { viewModelFactory }

    @Composable
    private fun RenderTopBar(title: String, screen: SDUIScreen) {
        // When the key is absent, the default is true, so the bar is hidden only if buildArguments
        // was given false.
        val shouldShowToolbar = requireArguments().getBoolean(ARG_SHOULD_RENDER_TOOLBAR, true)
        // LEARN_SCREEN never gets a bar, whatever the flag says. For example, PROFILE_SCREEN with
        // the flag true shows a bar, but LEARN_SCREEN with the flag true shows none.
        val shouldShowLearnTopbar = screen != SDUIScreen.LEARN_SCREEN && shouldShowToolbar
        if (shouldShowLearnTopbar) {
            // The parent fragment is checked before the activity. If neither implements the
            // interface, the bar has no navigation icon and a click on it does nothing.
            val navHandler: NavigationHandler? =
                (parentFragment as? NavigationHandler)
                    ?: (activity as? NavigationHandler)
            val modifier = when (screen) {
                // Only the profile screen gets an elevation shadow under its bar.
                SDUIScreen.PROFILE_SCREEN -> Modifier.shadow(
                    elevation = Dimensions.Elevations.topBar,
                )
                else -> Modifier
            }
            TalaTopAppBar.TopAppBar(
                title = title,
                modifier = modifier,
                colors = when (screen) {
                    // The growth hub screen uses the secondary light bar colors, and every other
                    // screen uses the light ones.
                    SDUIScreen.GROWTH_HUB_SCREEN -> TalaTopAppBarColor.SecondaryLight
                    else -> TalaTopAppBarColor.Light
                },
                navigationIcon = navHandler?.let { (it as GenericScreenActivity).navigationIcon },
                onNavigationClick = {
                    navHandler?.let { (it as GenericScreenActivity).finish() }
                },
            )
        }
    }

    @Composable
    private fun SDUIScreenPageComposable(
        components: ImmutableList<BaseSDUIComponent>,
        screen: SDUIScreen,
        title: String,
        modifier: Modifier = Modifier,
    ) {
        // The scaffold's inner padding is applied to the column so that the content starts below
        // the top bar.
        TalaScaffold(
            modifier = modifier,
            topBar = { RenderTopBar(title, screen) },
            containerColor = Palette.Bone.base,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState(), true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Components are drawn in list order, each cast to AbstractSDUIComponent and given
                // the full width.
                components.forEach { component ->
                    (component as AbstractSDUIComponent<*>).renderComponent(Modifier.fillMaxWidth())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen argument is mandatory. If it is missing or of another type, requireNotNull
        // throws IllegalArgumentException as soon as the view is created.
        val sduiScreen: SDUIScreen = requireNotNull(
            BundleCompat.getSerializable(requireArguments(), ARG_SDUI_SCREEN, SDUIScreen::class.java)
        ) { "Required key -> \"sdui_screen\" not found in bundle" }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Unit as the key means this runs once each time the view's composition
                    // starts, not on recomposition. A recreated view calls onStart again, but
                    // the action is already cleared by then.
                    LaunchedEffect(Unit) {
                        viewModel.onStart(sduiScreen)
                        // The pending action is cleared before it runs, so it runs only once
                        val action = pendingAction
                        pendingAction = null
                        action?.invoke()
                    }

                    // Only ShowError is handled. Its retry calls onStart again with the same
                    // screen.
                    viewModel.effects.collectAsEffect {
                        when (it) {
                            is SDUIEffect.ShowError -> errorNavigator.handleExceptionOrShowOops(it.throwable, {
                                viewModel.onStart(sduiScreen)
                            })

                            else -> {
                                // Other effects are ignored here.
                            }
                        }
                    }

                    // State is collected only while the lifecycle is at least STARTED. While the
                    // lifecycle is below that, the last collected value is still held.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    // Any state other than Loading or Loaded draws nothing.
                    when (val screenState = state) {
                        is DataWrapper.Loading -> TalaDialog.Loading(isVisible = true)
                        is DataWrapper.Loaded -> CompositionLocalProvider(LocalScreenReloadCallback provides {
                            viewModel.onStart(
                                sduiScreen
                            )
                        }) {
                            SDUIScreenPageComposable(
                                components = screenState.data.components.map(componentFactory::createComponent).toImmutableList(),
                                screen = sduiScreen,
                                title = screenState.data.title,
                                Modifier.fillMaxSize()
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These keys tie onCreateView and RenderTopBar to the Bundle that buildArguments fills.
         */
        private const val ARG_SDUI_SCREEN = "sdui_screen"
        private const val ARG_SHOULD_RENDER_TOOLBAR = "should_render_toolbar"

        internal fun buildArguments(
            sduiScreen: SDUIScreen,
            deferredAction: (() -> Unit)? = null,
            shouldRenderToolbar: Boolean
        ): Bundle {
            // The action is held in the companion object rather than in the Bundle, so all
            // instances share it. A later call replaces an action that has not yet run, and
            // passing null clears it.
            pendingAction = deferredAction

            return bundleOf(
                ARG_SDUI_SCREEN to sduiScreen,
                ARG_SHOULD_RENDER_TOOLBAR to shouldRenderToolbar
            )
        }

        //A one time deferredAction after screen loads, will be null afterward
        private var pendingAction: (() -> Unit)? = null
    }

    /**
     * This marker interface has no members. A parent fragment or activity that implements it makes
     * the top bar show a navigation icon and handle clicks on it.
     */
    interface NavigationHandler
}
