package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import androidx.fragment.app.FragmentManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This manager takes cares a list of [Fragment]s. Each one of this fragments represents a Tab.
 */
class HomeTabsSwitcher @AssistedInject constructor(
    private val fragmentManager: FragmentManager,
    @Assisted mapper: TabToFragmentClassMapper
) {

    /**
     * This factory class allows to inject some custom dependency.
     */
    @AssistedFactory
    interface Factory {
    }
}
