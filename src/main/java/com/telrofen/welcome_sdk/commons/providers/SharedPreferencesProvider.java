/*
 * Supplies a SharedPreferences. get() calls loadSharedPreferences, which reads the Application
 * from the injected ns.i_2 and passes it, with the DatabaseModule, to the static
 * provideSharedPreferences. There DatabaseModule.provideSharedPreferences makes it and ls.b_2.o is
 * given it. It takes the same DatabaseModule and Application provider as
 * DelayedOnboardingDatabaseProvider.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final DatabaseModule module;
    private final ns.i_2 contextProvider;

    private SharedPreferencesProvider(DatabaseModule databaseModule, ns.i_2 provider) {
        this.module = databaseModule;
        this.contextProvider = provider;
    }

    private SharedPreferences loadSharedPreferences() {
        lastStep = (step + 61) % 128;
        SharedPreferences provideSharedPreferences = provideSharedPreferences(this.module, (Application) this.contextProvider.get());
        // This reads the step left by provideSharedPreferences. For example, step 63 gives
        // lastStep 124 at the first write, the helper then leaves step at 99, and lastStep ends as
        // 16.
        lastStep = (step + 45) % 128;
        return provideSharedPreferences;
    }

    @Override
    public final Object get() {
        Object loadSharedPreferences;
        int i = lastStep + 63;
        step = i % 128;
        if (i % 2 == 0) {
            loadSharedPreferences = loadSharedPreferences();
            throw null;
        } else {
            loadSharedPreferences = loadSharedPreferences();
        }
        int i3 = step + 11;
        lastStep = i3 % 128;
        if (i3 % 2 == 0) {
            return loadSharedPreferences;
        }
        throw null;
    }

    public static SharedPreferencesProvider create(DatabaseModule databaseModule, ns.i_2 provider) {
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(databaseModule, provider);
        step = (lastStep + 67) % 128;
        return sharedPreferencesProvider;
    }

    private static SharedPreferences provideSharedPreferences(DatabaseModule databaseModule, Application application) {
        step = (lastStep + 25) % 128;
        // This is the DataStoreSharedPreferences from PreferencesManager.create, typed as
        // SharedPreferences.
        SharedPreferences provideSharedPreferences = databaseModule.provideSharedPreferences(application);
        ls.b_2.o(provideSharedPreferences);
        step = (lastStep + 103) % 128;
        return provideSharedPreferences;
    }
}
