/*
 * Supplies a DelayedOnboardingRepository built by DaoProvider.createCacheDao from two upstream
 * values: a database from databaseProvider and an Application from applicationProvider. get calls
 * provideLocal, which fetches both and hands them to createCacheDao; that method calls the module
 * and passes the result to ls.b_2.o. The static counters are shared by every instance and stay in
 * 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboardingsync.DelayedOnboardingRepository;

public final class LocalRepositoryProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final DaoProvider localModule;
    private final ns.i_2 databaseProvider;
    private final ns.i_2 applicationProvider;

    private LocalRepositoryProvider(DaoProvider localModule, ns.i_2 databaseProvider, ns.i_2 applicationProvider) {
        this.localModule = localModule;
        this.databaseProvider = databaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static LocalRepositoryProvider create(
            DaoProvider localModule,
            ns.i_2 databaseProvider,
            ns.i_2 applicationProvider
    ) {
        // From sequence 1, i = 114, so lastSequence becomes 114; the value is even, so the
        // provider is returned directly.
        LocalRepositoryProvider localRepositoryProvider = new LocalRepositoryProvider(localModule, databaseProvider, applicationProvider);
        int i = sequence + 113;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int unused = 57 / 0;
        }
        return localRepositoryProvider;
    }

    /**
     * Java evaluates arguments left to right, so databaseProvider.get() runs before
     * applicationProvider.get(). The two results are cast to DelayedOnboardingDatabase and
     * Application.
     */
    private DelayedOnboardingRepository provideLocal() {
        lastSequence = (sequence + 91) % 128;
        DelayedOnboardingRepository createCacheDao = createCacheDao(localModule, (DelayedOnboardingDatabase) databaseProvider.get(), (Application) applicationProvider.get());
        sequence = (lastSequence + 79) % 128;
        return createCacheDao;
    }

    /**
     * The Application goes to the module as the context argument, and the value returned is a
     * DelayedOnboardingRepository. With lastSequence 92, sequence becomes 33 and lastSequence 102.
     */
    private static DelayedOnboardingRepository createCacheDao(
            DaoProvider localModule,
            DelayedOnboardingDatabase database,
            Application context
    ) {
        sequence = (lastSequence + 69) % 128;
        DelayedOnboardingRepository originalCacheDao = localModule.createCacheDao(database, context);
        ls.b_2.o(originalCacheDao);
        lastSequence = (sequence + 69) % 128;
        return originalCacheDao;
    }

    /**
     * The test recomputes (sequence + 39) % 128, the same value just stored in lastSequence. From
     * sequence 1 that is 40, which is even, so the first branch returns the repository. The
     * counters end as sequence 53 and lastSequence 48.
     */
    @Override
    public final Object get() {
        lastSequence = (sequence + 39) % 128;
        if (!(((sequence + 39) % 128 % 2 != 0))) {
            DelayedOnboardingRepository provideLocal = provideLocal();
            lastSequence = (sequence + 123) % 128;
            return provideLocal;
        }
        provideLocal();
        throw null;
    }
}
