/*
 * Creates SecurePreferences around the module's context. get and the static
 * provideSecurePreferences build it the same way.
 */
package co.fentetia.atlas.dagger;

import co.fentetia.utilities.preferences.SecurePreferences;

import ns.d_2;

public final class AppInitializerModule_ProvideSharedPreferencesFactory implements d_2<SecurePreferences> {
    public final AppInitializerModule module;

    public AppInitializerModule_ProvideSharedPreferencesFactory(AppInitializerModule appInitializerModule) {
        this.module = appInitializerModule;
    }

    @Override // ns.d_2
    public final SecurePreferences get() {
        // Each call builds a new SecurePreferences, so instances are shared only if whoever calls
        // get keeps the result.
        return new SecurePreferences(this.module.context);
    }

    public static SecurePreferences provideSecurePreferences(AppInitializerModule appInitializerModule) {
        return new SecurePreferences(appInitializerModule.context);
    }
}
