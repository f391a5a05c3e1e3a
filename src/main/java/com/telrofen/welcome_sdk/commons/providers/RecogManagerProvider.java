/*
 * Supplies a RecogManager built when get() is called. get() calls loadRecogManager, which reads an
 * Application and a SharedPreferences from the two injected ns.i_2 fields and hands them, with the
 * module, to the static provideRecogManager. There RecogManagerModule.createRecogManager makes the
 * manager and ls.b_2.o is given it.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

public final class RecogManagerProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;
    private final RecogManagerModule module;
    private final ns.i_2 sharedPreferencesProvider;
    private final ns.i_2 applicationProvider;

    /**
     * The second argument is stored as the application provider and the third as the shared
     * preferences provider, the reverse of the field declaration order. Callers of create() must
     * pass the application provider first.
     */
    private RecogManagerProvider(RecogManagerModule recogManagerModule, ns.i_2 provider, ns.i_2 provider2) {
        this.module = recogManagerModule;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    private RecogManager loadRecogManager() {
        lastStep = (step + 93) % 128;
        // Arguments are evaluated left to right, so the application provider is queried before the
        // shared preferences provider.
        RecogManager provideRecogManager = provideRecogManager(this.module, (Application) applicationProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
        lastStep = (step + 23) % 128;
        return provideRecogManager;
    }

    @Override
    public final Object get() {
        step = (lastStep + 7) % 128;
        RecogManager loadRecogManager = loadRecogManager();
        int i = lastStep + 79;
        step = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return loadRecogManager;
    }

    public static RecogManagerProvider create(RecogManagerModule recogManagerModule, ns.i_2 provider, ns.i_2 provider2) {
        RecogManagerProvider recogManagerProvider = new RecogManagerProvider(recogManagerModule, provider, provider2);
        int i = step + 57;
        lastStep = i % 128;
        if (i % 2 != 0) {
            return recogManagerProvider;
        }
        throw null;
    }

    private static RecogManager provideRecogManager(RecogManagerModule recogManagerModule, Application application, SharedPreferences sharedPreferences) {
        int i = lastStep + 117;
        step = i % 128;
        int i2 = i % 2;
        RecogManager createRecogManager = recogManagerModule.createRecogManager(application, sharedPreferences);
        ls.b_2.o(createRecogManager);
        if (i2 != 0) {
            throw null;
        }
        return createRecogManager;
    }
}
