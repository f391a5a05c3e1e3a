/*
 * Supplies IdScanModuleRepository objects for dependency injection from a single database
 * provider. create wraps the provider in a new factory, and get returns provideRepository.
 * provideRepository reads the database from the provider and passes it to newInstance. A new
 * repository is built per call, and the static seed and state counters are shared by all instances
 * and rewritten on each call.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;


import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

/**
 * dagger.internal.Provider that builds an IdScanModuleRepository from the database provider on each get.
 */
public final class IdScanModuleRepository_Factory implements dagger.internal.Provider {
    // Counters that drive the branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    /**
     * Stores the provider only; the database is first requested when provideRepository runs.
     */
    public static IdScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        IdScanModuleRepository_Factory idScanModuleRepository_Factory = new IdScanModuleRepository_Factory(dbProvider);
        state = (seed + 55) % 128;
        return idScanModuleRepository_Factory;
    }

    /**
     * Direct constructor wrapper for callers that already hold the database.
     */
    public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase database) {
        IdScanModuleRepository idScanModuleRepository = new IdScanModuleRepository(database);
        seed = (state + 33) % 128;
        return idScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = seed + 5;
        state = i % 128;
        if (i % 2 != 0) {
            provideRepository();
            throw null;
        }
        return provideRepository();
    }

    public final IdScanModuleRepository provideRepository() {
        int i = state + 21;
        seed = i % 128;
        if (i % 2 == 0) {
            newInstance(this.dbProvider.get());
            throw null;
        }
        return newInstance(this.dbProvider.get());
    }
}
