package co.fentetia.home.tabsnavigation.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.common.mvvm.ext.observe
import com.google.android.material.bottomnavigation.BottomNavigationView
import co.fentetia.atlas.home.databinding.FragmentHomeTabsNavigationBinding
import home.R
import javax.inject.Inject
import tabs.TabsSwitcher

class HomeTabsNavigationFragment @Inject constructor(
    viewModelFactory: HomeTabsNavigationViewModelFactory,
    tabsSwitcherFactory: TabsSwitcher.TabsSwitcherFactory,
    stateStorageFactory: StateStorage.StateStorageFactory,
    onBackPressedDispatcher: OnBackPressedDispatcher
) : Fragment(R.layout.fragment_home_tabs_navigation),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Built lazily on first access, so the switcher is bound to this fragment's child fragment
     * manager and the storage to its saved-state registry.
     */
    private val viewModel: HomeTabsNavigationViewModel by viewModels {
        val tabsSwitcher = tabsSwitcherFactory.create(R.id.tabs_container, childFragmentManager)
        HomeTabsNavigationViewModel.Factory.create(
            factory = viewModelFactory,
            tabsSwitcher = tabsSwitcher,
            stateStorage = stateStorageFactory.create(savedStateRegistry),
        )
    }

    init {
        // Tied to this fragment's lifecycle: while it is started, back presses reach this callback
        // ahead of earlier-registered handlers.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onNavigateBack()
        }
    }

    private var _binding: FragmentHomeTabsNavigationBinding? = null
    private val binding: FragmentHomeTabsNavigationBinding
        get() = requireNotNull(_binding)

    private fun observeLiveData(): Unit = with(viewModel) {
        observe(selectedTab, this@HomeTabsNavigationFragment::markTabActive)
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
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding getter throws until the next onViewCreated.
        _binding = null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val newTab = asTab(item.itemId)
        viewModel.requestTab(newTab)
        // Returning false stops the bar from selecting the item itself. The highlight moves only
        // when the view model emits the tab and markTabActive applies it, so a refused switch
        // leaves the old tab shown.
        return false
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeTabsNavigationBinding.bind(view)

        // Subscribe before attaching the listener, so the restored tab is shown without being
        // reported as a tap.
        observeLiveData()
        with(binding.bottomNavigation) {
            // Show the menu icons in their own colours
            itemIconTintList = null
            setOnNavigationItemSelectedListener(this@HomeTabsNavigationFragment)
        }
    }
}
