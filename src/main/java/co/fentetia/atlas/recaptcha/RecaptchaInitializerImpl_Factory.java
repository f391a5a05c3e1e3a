/*
 * Builds a RecaptchaInitializerImpl on each get call, passing the application that
 * AppInitializerModule_ApplicationFactory.application derives from the stored factory's module.
 */
package co.fentetia.atlas.recaptcha;

import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory;

import ns.d_2;

public final class RecaptchaInitializerImpl_Factory implements d_2 {
    public final AppInitializerModule_ApplicationFactory applicationFactory;

    public RecaptchaInitializerImpl_Factory(AppInitializerModule_ApplicationFactory appInitializerModule_ApplicationFactory) {
        this.applicationFactory = appInitializerModule_ApplicationFactory;
    }

    /**
     * Static creation helper, equivalent to calling the constructor.
     */
    public static RecaptchaInitializerImpl_Factory create(AppInitializerModule_ApplicationFactory appInitializerModule_ApplicationFactory) {
        return new RecaptchaInitializerImpl_Factory(appInitializerModule_ApplicationFactory);
    }

    @Override
    public final Object get() {
        // Reads the module field straight from the stored factory instead of calling its get, and
        // makes a new initializer per call.
        return new RecaptchaInitializerImpl(AppInitializerModule_ApplicationFactory.application(this.applicationFactory.module));
    }
}
