/*
 * Supplies FaceMatchModuleRepository objects for dependency injection from a single database
 * provider. create wraps the provider, and get returns the result of provideRepository.
 * provideRepository reads the database from the provider and hands it to newInstance, which calls
 * the repository constructor. Each call builds a new repository, and the static counters shared
 * across instances are updated along the way.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;


import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

/**
 * dagger.internal.Provider that builds a FaceMatchModuleRepository from the database provider on each get.
 */
public final class FaceMatchModuleRepository_Factory implements dagger.internal.Provider {
    // Counters that drive the branch checks below.
    private static int state;
    private static int seed = 1;
    /**
     * Read on every provideRepository call, so the provider's own scoping decides whether
     * repositories share one database.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static FaceMatchModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        FaceMatchModuleRepository_Factory faceMatchModuleRepository_Factory = new FaceMatchModuleRepository_Factory(dbProvider);
        int i = state + 73;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return faceMatchModuleRepository_Factory;
    }

    /**
     * Usable on its own when the caller already holds the database.
     */
    public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase database) {
        FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(database);
        seed = (state + 119) % 128;
        return faceMatchModuleRepository;
    }

    @Override
    public final Object get() {
        int i = state + 109;
        seed = i % 128;
        if (i % 2 == 0) {
            provideRepository();
            throw null;
        }
        return provideRepository();
    }

    public final FaceMatchModuleRepository provideRepository() {
        int i = state + 21;
        seed = i % 128;
        if (i % 2 == 0) {
            newInstance(this.dbProvider.get());
            throw null;
        }
        return newInstance(this.dbProvider.get());
    }
}
