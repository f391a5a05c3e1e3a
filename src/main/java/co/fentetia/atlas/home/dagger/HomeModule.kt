package co.fentetia.atlas.home.dagger

import dagger.Module

/**
 * Module for the dependencies of the home activity.
 */
@Module
public interface HomeModule {
    /**
     * Holds the module's provider functions, so they are called without a module instance.
     */
    public companion object
}
