/*
 * Supplies the build-time flag for default biometric enrollment, read from BuildConfig on each get
 * call. create is a static shortcut to the constructor.
 */
package co.fentetia.atlas.dagger;

import co.fentetia.app.BuildConfig;

import ns.d_2;

public final class AppInitializerModule_ProvideIsDefaultBiometricEnrollmentEnabledFactory implements d_2 {
    public final AppInitializerModule module;

    public AppInitializerModule_ProvideIsDefaultBiometricEnrollmentEnabledFactory(AppInitializerModule appInitializerModule) {
        this.module = appInitializerModule;
    }

    public static AppInitializerModule_ProvideIsDefaultBiometricEnrollmentEnabledFactory create(AppInitializerModule appInitializerModule) {
        return new AppInitializerModule_ProvideIsDefaultBiometricEnrollmentEnabledFactory(appInitializerModule);
    }

    @Override // ns.d_2
    public final Object get() {
        // getClass throws NullPointerException if module is null, before the flag is read.
        this.module.getClass();
        return BuildConfig.enableDefaultBiometricEnrollment;
    }
}
