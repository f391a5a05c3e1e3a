/*
 * Dagger factory whose get passes each call to the module companion's
 * provideEngagementEngineConfig and returns its result. The single factory instance is kept in
 * InstanceHolder.
 */
package co.fentetia.atlas.dagger;

import dagger.internal.Factory;

public final class EngagementEngineComponentsInitializerModule_Companion_ProvideConfigFactory implements Factory {

    public static abstract class InstanceHolder {
        public static final EngagementEngineComponentsInitializerModule_Companion_ProvideConfigFactory instance = new EngagementEngineComponentsInitializerModule_Companion_ProvideConfigFactory();
    }

    @Override
    public final Object get() {
        return EngagementEngineComponentsInitializerModule.Companion.provideEngagementEngineConfig();
    }
}
