package co.fentetia.atlas.home.util

import android.content.Context
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
import ns.Factory
import ns.InstanceFactory
import ns.Provider

/**
 * Keeps the context and config sources rather than their values, so they are read only when get()
 * runs.
 */
class WrongLocaleTracker_Factory(
    contextProvider: InstanceFactory<Context>,
    configProvider: HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
) : Factory<WrongLocaleTracker> {
    private val contextProvider: Provider<Context>

    private val configProvider: HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory

    init {
        this.contextProvider = contextProvider
        this.configProvider = configProvider
    }

    /**
     * Builds a new tracker on every call; nothing is cached.
     */
    override fun get(): WrongLocaleTracker {
        return WrongLocaleTracker(contextProvider.get(), configProvider.get())
    }
}
