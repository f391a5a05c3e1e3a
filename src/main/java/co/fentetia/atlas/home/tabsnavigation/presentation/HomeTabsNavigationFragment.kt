package co.fentetia.atlas.home.tabsnavigation.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.home.databinding.FragmentHomeTabsNavigationBinding
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModel.UiEffect
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModel.UiState
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

class HomeTabsNavigationFragment @Inject constructor(
    viewModelFactory: HomeTabsNavigationViewModelFactory,
    tabsSwitcherFactory: HomeTabsSwitcher.Factory,
    stateStorageFactory: HomeTabsNavigationStateStorage.Factory,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    private val helpCenterNavigator: HelpCenterNavigator,
    @Suppress("unused") private val userProfileNavigator: UserProfileNavigator,
) : Fragment(R.layout.fragment_home_tabs_navigation),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Built lazily on first access, so the storage is bound to this fragment's saved-state registry.
     */
    private val stateStorage by lazy { stateStorageFactory.create(savedStateRegistry) }

    private val viewModel: HomeTabsNavigationViewModel by viewModels {
        HomeTabsNavigationViewModel.provideFactory(viewModelFactory, stateStorage)
    }

    /** Shows each tab's fragment in the tabs container, through this fragment's child fragment manager. */
    private val tabsSwitcher by lazy { tabsSwitcherFactory.create(R.id.tabs_container, childFragmentManager) }

    /** The same for the information-architecture tabs, into the screen's own container. */
    private val informationArchitectureTabsSwitcher by lazy {
        tabsSwitcherFactory.create(R.id.information_architecture_tabs_container, childFragmentManager)
    }

    init {
        // Tied to this fragment's lifecycle: while it is started, back presses reach this callback
        // ahead of earlier-registered handlers.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    private var _binding: FragmentHomeTabsNavigationBinding? = null
    private val binding: FragmentHomeTabsNavigationBinding
        get() = requireNotNull(_binding)

    private fun render(state: UiState) {
        if (state is UiState.InformationArchitecture) return renderInformationArchitecture(state)
        if (state !is UiState.Loaded) return
        with(binding.bottomNavigation.menu) {
            findItem(R.id.tab_home).isVisible = state.containsTab(Tab.HOME)
            findItem(R.id.tab_learn).isVisible = state.containsTab(Tab.LEARN)
            findItem(R.id.tab_profile).isVisible = state.containsTab(Tab.PROFILE)
        }
        val tab = state.activeTab ?: return
        stateStorage.activeTab = tab
        tabsSwitcher.switchTo(tab)
        markTabActive(tab)
    }

    /** The information-architecture tabs draw their own bar and top bar in place of the legacy bar. */
    private fun renderInformationArchitecture(state: UiState.InformationArchitecture) {
        binding.bottomNavigation.isVisible = false
        val screen = binding.root.findViewById<ComposeView>(R.id.information_architecture_navigation)!!
        screen.isVisible = true
        screen.setContent { InformationArchitectureHomeNavigation(state, viewModel) }
        val tab = state.activeTab ?: return
        stateStorage.activeTab = tab
        // The screen's tabs container is there once the screen is composed, which it is when attached.
        screen.doOnAttach { informationArchitectureTabsSwitcher.switchTo(tab) }
    }

    fun markTabActive(tab: Tab) {
        // Detach the listener so the programmatic selection is not reported back as a user choice
        binding.bottomNavigation.setOnNavigationItemSelectedListener(null)
        binding.bottomNavigation.selectedItemId = tab.asMenuId()
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    /**
     * Throws for any item outside these three, so the menu must contain only ids mapped here.
     */
    private fun asTab(@IdRes menuId: Int): Tab = when (menuId) {
        R.id.tab_home -> Tab.HOME
        R.id.tab_learn -> Tab.LEARN
        R.id.tab_profile -> Tab.PROFILE
        else -> throw IllegalArgumentException("Not supported menu item: $menuId")
    }

    @IdRes
    private fun Tab.asMenuId(): Int = when (this) {
        Tab.HOME -> R.id.tab_home
        Tab.LEARN -> R.id.tab_learn
        Tab.PROFILE -> R.id.tab_profile
        else -> throw IllegalArgumentException("Not a tab of the bottom bar: $this")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding getter throws until the next onViewCreated.
        _binding = null
    }

    /** The bottom bar's selection, as the navigation view's item listener hands it on. */
    fun onTabItemSelected(item: MenuItem): Boolean = onNavigationItemSelected(item)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        viewModel.selectTab(asTab(item.itemId))
        // Returning false stops the bar from selecting the item itself. The highlight moves only
        // when the view model emits the tab and markTabActive applies it, so a refused switch
        // leaves the old tab shown.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeTabsNavigationBinding.bind(view)

        // Subscribe before attaching the listener, so the restored tab is shown without being
        // reported as a tap.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect(::render) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEffects.collect { effect ->
                when (effect) {
                    UiEffect.NavigateToHelpCenter -> helpCenterNavigator.openHelpCenter()
                    // The top bar's profile button: UserProfileNavigator declares no way to open it yet.
                    UiEffect.NavigateToProfile -> Unit
                }
            }
        }
        with(binding.bottomNavigation) {
            // Show the menu icons in their own colours
            itemIconTintList = null
            setOnNavigationItemSelectedListener(this@HomeTabsNavigationFragment)
        }
        viewModel.restoreSelectedTab()
    }
}
