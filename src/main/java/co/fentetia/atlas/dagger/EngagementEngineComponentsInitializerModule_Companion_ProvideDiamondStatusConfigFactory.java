/*
 * Dagger factory whose get passes each call to the module companion's provideDiamondStatusConfig
 * and returns its result. The single shared factory instance is kept in InstanceHolder.
 */
package co.fentetia.atlas.dagger;

import dagger.internal.Factory;

public final class EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory implements Factory {

    public static abstract class InstanceHolder {
        public static final EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory instance = new EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory();
    }

    @Override
    public final Object get() {
        return EngagementEngineComponentsInitializerModule.Companion.provideDiamondStatusConfig();
    }
}
