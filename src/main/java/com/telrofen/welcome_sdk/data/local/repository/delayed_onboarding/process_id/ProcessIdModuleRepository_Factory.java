/*
 * Builds ProcessIdModuleRepository objects around a DelayedOnboardingDatabase that comes from an
 * injected Provider. A caller first obtains the factory through create, then calls get, which goes
 * through getRepository, which asks the provider for a database and hands it to the static
 * newInstance helper. Each successful call constructs a new repository with new, so repositories
 * are not cached here. The static counters are shared by every factory instance and are rewritten
 * on each call.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements e_2 {
    // Opaque control-flow counters.
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Source of the database; it is queried afresh each time a repository is built, so which
     * database arrives depends on the provider.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static ProcessIdModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        // The provider is stored as given; nothing is checked or fetched until a repository is
        // requested.
        ProcessIdModuleRepository_Factory processIdModuleRepository_Factory = new ProcessIdModuleRepository_Factory(provider);
        flowState = (flowCounter + 5) % 128;
        return processIdModuleRepository_Factory;
    }

    public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // The repository takes the database directly, so newInstance can also be used without a
        // provider.
        ProcessIdModuleRepository processIdModuleRepository = new ProcessIdModuleRepository(delayedOnboardingDatabase);
        int i2 = flowState + 105;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return processIdModuleRepository;
    }

    @Override
    public final Object get() {
        int i = flowCounter + 9;
        flowState = i % 128;
        ProcessIdModuleRepository processIdModuleRepository;
        if (i % 2 == 0) {
            processIdModuleRepository = getRepository();
            int i2 = 39 / 0;
        } else {
            processIdModuleRepository = getRepository();
        }
        flowCounter = (flowState + 107) % 128;
        return processIdModuleRepository;
    }

    public final ProcessIdModuleRepository getRepository() {
        flowCounter = (flowState + 105) % 128;
        // The database is looked up here, at build time, not when the factory is created.
        ProcessIdModuleRepository processIdModuleRepository = newInstance(this.dbProvider.get());
        int i = flowState + 29;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
        return processIdModuleRepository;
    }
}
