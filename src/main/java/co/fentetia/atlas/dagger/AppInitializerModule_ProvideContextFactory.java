/*
 * Supplies the Context stored in the module, returning that same object on every get call.
 */
package co.fentetia.atlas.dagger;

import android.content.Context;

import ns.d_2;

public final class AppInitializerModule_ProvideContextFactory implements d_2<Context> {
    public final AppInitializerModule module;

    public AppInitializerModule_ProvideContextFactory(AppInitializerModule appInitializerModule) {
        this.module = appInitializerModule;
    }

    @Override // ns.d_2
    public final Context get() {
        // Unlike the application-context factory, this does not call getApplicationContext, so the
        // result is whatever context the module was built with.
        return this.module.context;
    }
}
