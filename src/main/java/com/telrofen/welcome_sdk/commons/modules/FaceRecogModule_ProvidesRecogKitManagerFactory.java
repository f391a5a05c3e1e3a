/*
 * Builds a RecogManager on demand. get and getRecogKitManager take an Application and
 * SharedPreferences from the two Providers and pass them, with the FaceRecogModule, to the static
 * providesRecogKitManager. That method calls the module's providesRecogKitManager and passes the
 * result through h_2.e. Each method rewrites the two static counters, which every instance shares,
 * so whether a parity check throws depends on what earlier calls left behind.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;
import Vj.h_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final FaceRecogModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule faceRecogModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        this.module = faceRecogModule;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule faceRecogModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        FaceRecogModule_ProvidesRecogKitManagerFactory faceRecogModule_ProvidesRecogKitManagerFactory = new FaceRecogModule_ProvidesRecogKitManagerFactory(faceRecogModule, provider, provider2);
        // From the initial primaryCounter of 1, (1 + 47) % 128 = 48 is even, so the first create
        // returns; an odd value reaches throw null, which throws NullPointerException.
        int i = (primaryCounter + 47) % 128;
        secondaryCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
        return faceRecogModule_ProvidesRecogKitManagerFactory;
    }

    public static RecogManager providesRecogKitManager(FaceRecogModule faceRecogModule, Application application, SharedPreferences sharedPreferences) {
        int i = (primaryCounter + 1) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        // The parity is taken before the module call, so the module builds its RecogManager even
        // on the path that then throws.
        RecogManager recogManagerProvidesRecogKitManager = h_2.e(faceRecogModule.providesRecogKitManager(application, sharedPreferences));
        if (i2 != 0) {
            throw null;
        }
        return recogManagerProvidesRecogKitManager;
    }

    @Override
    public final Object get() {
        int i = (primaryCounter + 45) % 128;
        secondaryCounter = i;
        if (i % 2 != 0) {
            getRecogKitManager();
            throw null;
        }
        return getRecogKitManager();
    }

    public final RecogManager getRecogKitManager() {
        // getRecogKitManager tests no parity itself. For example, with secondaryCounter at 46 as
        // left by get, primaryCounter becomes 105, and providesRecogKitManager then tests (105 +
        // 1) % 128 = 106, which is even, so it returns.
        primaryCounter = (secondaryCounter + 59) % 128;
        RecogManager recogManagerProvidesRecogKitManager = providesRecogKitManager(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        primaryCounter = (secondaryCounter + 39) % 128;
        return recogManagerProvidesRecogKitManager;
    }
}
