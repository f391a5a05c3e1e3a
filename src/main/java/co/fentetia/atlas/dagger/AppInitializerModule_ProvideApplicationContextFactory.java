/*
 * Supplies the application-level Context taken from the module's context and passes it through
 * b_2.o before returning it. get and the static method follow the same path.
 */
package co.fentetia.atlas.dagger;

import android.content.Context;

import ls.b_2;

import ns.d_2;

public final class AppInitializerModule_ProvideApplicationContextFactory implements d_2<Context> {
    public final AppInitializerModule module;

    public AppInitializerModule_ProvideApplicationContextFactory(AppInitializerModule module) {
        this.module = module;
    }

    @Override // ns.d_2
    public final Context get() {
        return provideApplicationContext(this.module);
    }

    public static Context provideApplicationContext(AppInitializerModule module) {
        Context applicationContext;
        // getApplicationContext is used instead of module.context itself, so the result lives as
        // long as the application rather than one activity or service.
        applicationContext = module.context.getApplicationContext();
        b_2.o(applicationContext);
        return applicationContext;
    }
}
