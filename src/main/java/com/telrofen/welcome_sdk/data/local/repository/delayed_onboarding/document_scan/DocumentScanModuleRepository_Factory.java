/*
 * Supplies DocumentScanModuleRepository objects for dependency injection from a single database
 * provider. create wraps the provider in a factory, and get calls provideRepository.
 * provideRepository reads the database from the provider at that moment and passes it to
 * newInstance, which calls the repository constructor. Because the provider is read on each call,
 * every get that returns yields a new repository. The static state and seed counters are shared by
 * all factories of this class and change on each call.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;


import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

/**
 * dagger.internal.Provider that builds a DocumentScanModuleRepository from the database provider on each get.
 */
public final class DocumentScanModuleRepository_Factory implements dagger.internal.Provider {
    // Counters that drive the branch checks below.
    private static int state;
    private static int seed = 1;
    /**
     * Kept as a provider rather than a database, so the database is not requested until
     * provideRepository runs.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(dbProvider);
        int i = seed + 13;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return documentScanModuleRepository_Factory;
    }

    /**
     * Plain constructor call, usable without a factory when the database is already at hand.
     */
    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase database) {
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(database);
        state = (seed + 55) % 128;
        return documentScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = state + 25;
        seed = i % 128;
        DocumentScanModuleRepository documentScanModuleRepository;
        if (i % 2 == 0) {
            documentScanModuleRepository = provideRepository();
            int i1 = 37 / 0;
        } else {
            documentScanModuleRepository = provideRepository();
        }
        return documentScanModuleRepository;
    }

    public final DocumentScanModuleRepository provideRepository() {
        int i = seed + 111;
        state = i % 128;
        if (i % 2 != 0) {
            newInstance(this.dbProvider.get());
            throw null;
        }
        DocumentScanModuleRepository documentScanModuleRepository = newInstance(this.dbProvider.get());
        int i1 = seed + 57;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 35 / 0;
        }
        return documentScanModuleRepository;
    }
}
