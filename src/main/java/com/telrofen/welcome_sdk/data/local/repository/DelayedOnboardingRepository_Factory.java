/*
 * Builds DelayedOnboardingRepository objects for dependency injection from a database provider and
 * an application provider. create wraps both providers in a factory, and get delegates to
 * provideRepository. provideRepository reads each provider at call time and passes the results to
 * newInstance, so each get makes a new repository rather than reusing one. newInstance can also be
 * called directly with ready objects. The static seed and state counters are shared by all
 * instances and updated on every call.
 */
package com.telrofen.welcome_sdk.data.local.repository;


import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

/**
 * dagger.internal.Provider that builds a new DelayedOnboardingRepository on each get, reading the database and
 * application from their providers at that moment.
 */
public final class DelayedOnboardingRepository_Factory implements dagger.internal.Provider {
    // Counters that drive the branch checks below.
    private static int seed = 1;
    private static int state;
    /**
     * Read on each provideRepository call rather than at construction, so the factory holds no
     * Application until a repository is requested.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that wraps the two providers; nothing is read from them here.
     */
    public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
        DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
        int i = state + 53;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return delayedOnboardingRepository_Factory;
    }

    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase database, Application application) {
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(database, application);
        int i = seed + 57;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delayedOnboardingRepository;
    }

    @Override
    public final Object get() {
        seed = (state + 65) % 128;
        DelayedOnboardingRepository delayedOnboardingRepository = provideRepository();
        int i = state + 105;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return delayedOnboardingRepository;
    }

    /**
     * Java evaluates arguments left to right, so dbProvider is read before applicationProvider, in
     * the order the repository constructor takes them.
     */
    public final DelayedOnboardingRepository provideRepository() {
        int i = state + 115;
        seed = i % 128;
        DelayedOnboardingRepository delayedOnboardingRepository;
        if (i % 2 == 0) {
            delayedOnboardingRepository = newInstance(this.dbProvider.get(), this.applicationProvider.get());
            int i1 = 73 / 0;
        } else {
            delayedOnboardingRepository = newInstance(this.dbProvider.get(), this.applicationProvider.get());
        }
        return delayedOnboardingRepository;
    }
}
