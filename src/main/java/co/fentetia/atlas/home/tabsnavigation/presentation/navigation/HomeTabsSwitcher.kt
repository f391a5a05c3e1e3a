package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This manager takes cares a list of [Fragment]s. Each one of this fragments represents a Tab.
 */
class HomeTabsSwitcher @AssistedInject constructor(
    @Assisted @IdRes private val containerId: Int,
    @Assisted private val fragmentManager: FragmentManager,
    private val mapper: TabToFragmentClassMapper
) {

    /**
     * Shows [tab]'s fragment in the container and hides the other tabs' fragments, which keep their
     * state. A tab's fragment is created through the fragment manager's factory the first time.
     */
    fun switchTo(tab: Tab) {
        val tag = tab.name
        val shown = fragmentManager.findFragmentByTag(tag)
        if (shown != null && !shown.isHidden) return
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == containerId && it.tag != tag }.forEach { transaction.hide(it) }
        if (shown != null) {
            transaction.show(shown)
        } else {
            val config = mapper.mapToFragmentTabConfig(tab)
            @Suppress("UNCHECKED_CAST")
            transaction.add(containerId, config.clazz as Class<out Fragment>, config.arguments, tag)
        }
        transaction.commit()
    }

    /**
     * This factory class allows to inject some custom dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(@IdRes containerId: Int, fragmentManager: FragmentManager): HomeTabsSwitcher
    }
}
