package com.telrofen.welcome_sdk.commons.modules;

import inject.BaseViewModel2;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements dagger.internal.Provider {
    private static int painterState = 1;
    private static int dispatchState;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        int step = dispatchState + 25;
        painterState = step % 128;
        DelayedOnboardingDatabase database;
        if (step % 2 == 0) {
            database = getDatabase();
            int trap = 56 / 0;
        } else {
            database = getDatabase();
        }
        int next = dispatchState + 19;
        painterState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return database;
    }

    public final DelayedOnboardingDatabase getDatabase() {
        int step = painterState + 101;
        dispatchState = step % 128;
        DelayedOnboardingDatabase database;
        if (step % 2 != 0) {
            database = providesDelayedOnboardingDatabase(this.module, this.applicationProvider.get());
            int trap = 92 / 0;
        } else {
            database = providesDelayedOnboardingDatabase(this.module, this.applicationProvider.get());
        }
        dispatchState = (painterState + 109) % 128;
        return database;
    }

    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesDelayedOnboardingDatabaseFactory factory = new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
        painterState = (dispatchState + 81) % 128;
        return factory;
    }

    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule module, Application application) {
        painterState = (dispatchState + 3) % 128;
        DelayedOnboardingDatabase database = BaseViewModel2.checkNotNull(module.providesDelayedOnboardingDatabase(application));
        dispatchState = (painterState + 43) % 128;
        return database;
    }
}
