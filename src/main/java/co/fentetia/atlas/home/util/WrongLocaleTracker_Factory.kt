package co.fentetia.atlas.home.util

import androidx.fragment.app.Fragment
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
import ns.Factory
import ns.InstanceFactory
import ns.Provider

/**
 * Keeps the fragment and config sources rather than their values, so they are read only when get()
 * runs.
 */
class WrongLocaleTracker_Factory(
    fragmentProvider: InstanceFactory<Fragment>,
    configProvider: HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
) : Factory<WrongLocaleTracker> {
    private val fragmentProvider: Provider<Fragment>

    private val configProvider: HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory

    init {
        this.fragmentProvider = fragmentProvider
        this.configProvider = configProvider
    }

    /**
     * Builds a new tracker on every call; nothing is cached.
     */
    override fun get(): WrongLocaleTracker {
        return WrongLocaleTracker(fragmentProvider.get(), configProvider.get())
    }
}
