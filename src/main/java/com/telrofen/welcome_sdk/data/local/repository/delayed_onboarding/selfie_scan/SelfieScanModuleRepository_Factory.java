/*
 * Builds SelfieScanModuleRepository objects around a DelayedOnboardingDatabase supplied by an
 * injected Provider. The flow mirrors the other repository factories: create wraps the provider,
 * get goes through getRepository, and getRepository pulls a database from the provider and passes
 * it to the static newInstance helper. Each successful call constructs a new repository with new
 * rather than reusing one. The counters are static, so every factory instance shares them.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements e_2 {
    // Opaque control-flow counters.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Queried once per repository built, never at construction.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static SelfieScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        SelfieScanModuleRepository_Factory selfieScanModuleRepository_Factory = new SelfieScanModuleRepository_Factory(provider);
        int i = flowCounter + 11;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return selfieScanModuleRepository_Factory;
    }

    public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // Callers that already hold a database can build a repository here directly, skipping the
        // provider.
        SelfieScanModuleRepository selfieScanModuleRepository = new SelfieScanModuleRepository(delayedOnboardingDatabase);
        flowState = (flowCounter + 11) % 128;
        return selfieScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = flowCounter + 97;
        flowState = i % 128;
        SelfieScanModuleRepository selfieScanModuleRepository;
        if (i % 2 == 0) {
            selfieScanModuleRepository = getRepository();
            int i2 = 54 / 0;
        } else {
            selfieScanModuleRepository = getRepository();
        }
        return selfieScanModuleRepository;
    }

    public final SelfieScanModuleRepository getRepository() {
        flowState = (flowCounter + 67) % 128;
        // The provider call happens inside each request, so a provider that returns different
        // databases yields repositories bound to different databases.
        SelfieScanModuleRepository selfieScanModuleRepository = newInstance(this.dbProvider.get());
        flowState = (flowCounter + 91) % 128;
        return selfieScanModuleRepository;
    }
}
