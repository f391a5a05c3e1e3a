/*
 * Adapts DatabaseModule.provideDelayedOnboardingDatabase to ns.d_2. get() calls loadDatabase,
 * which takes the Application from the injected ns.i_2 and passes it, with the module, to the
 * static provideDatabase. The constructor is private, so instances come only from create(). Every
 * get() asks the module for a database again, so any reuse is up to whoever holds this provider.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

public final class DelayedOnboardingDatabaseProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final DatabaseModule module;
    private final ns.i_2 contextProvider;

    private DelayedOnboardingDatabaseProvider(DatabaseModule databaseModule, ns.i_2 provider) {
        this.module = databaseModule;
        this.contextProvider = provider;
    }

    private DelayedOnboardingDatabase loadDatabase() {
        lastStep = (step + 49) % 128;
        // The value from contextProvider.get() is cast to Application. That provider must yield an
        // Application, or the cast throws ClassCastException here.
        DelayedOnboardingDatabase provideDatabase = provideDatabase(this.module, (Application) this.contextProvider.get());
        step = (lastStep + 53) % 128;
        return provideDatabase;
    }

    public static DelayedOnboardingDatabaseProvider create(DatabaseModule databaseModule, ns.i_2 provider) {
        DelayedOnboardingDatabaseProvider delayedOnboardingDatabaseProvider = new DelayedOnboardingDatabaseProvider(databaseModule, provider);
        int i = lastStep + 81;
        step = i % 128;
        if (i % 2 != 0) {
            return delayedOnboardingDatabaseProvider;
        }
        throw null;
    }

    private static DelayedOnboardingDatabase provideDatabase(DatabaseModule databaseModule, Application application) {
        int i = lastStep + 109;
        step = i % 128;
        boolean z = i % 2 == 0;
        // The database is built and given to ls.b_2.o before the counter is updated afterwards.
        // With lastStep 0, that update sets step to (0 + 95) % 128 = 95.
        DelayedOnboardingDatabase provideDelayedOnboardingDatabase = databaseModule.provideDelayedOnboardingDatabase(application);
        ls.b_2.o(provideDelayedOnboardingDatabase);
        if (z) {
            int i2 = 60 / 0;
        }
        step = (lastStep + 95) % 128;
        return provideDelayedOnboardingDatabase;
    }

    @Override
    public final Object get() {
        lastStep = (step + 11) % 128;
        DelayedOnboardingDatabase loadDatabase = loadDatabase();
        int i = step + 69;
        lastStep = i % 128;
        if (i % 2 == 0) {
            return loadDatabase;
        }
        throw null;
    }
}
