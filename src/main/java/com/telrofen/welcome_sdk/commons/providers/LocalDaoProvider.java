/*
 * Supplies a DelayedOnboardingDao built by DaoProvider.createOnboardingDao from the database
 * returned by databaseProvider.get(). get calls provideLocal, which fetches the database and hands
 * it to createOnboardingDao; that method calls the module and passes the DAO to ls.b_2.o. Both
 * counters are static, so every instance and thread shares them. Each update keeps them in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboardingsync.storage.dao.DelayedOnboardingDao;

public final class LocalDaoProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int lastSequence;
    private static int sequence = 1;
    private final DaoProvider localModule;
    private final ns.i_2 databaseProvider;

    private LocalDaoProvider(DaoProvider localModule, ns.i_2 databaseProvider) {
        this.localModule = localModule;
        this.databaseProvider = databaseProvider;
    }

    public static LocalDaoProvider create(
            DaoProvider localModule,
            ns.i_2 databaseProvider
    ) {
        // From sequence 1, i = 28, so lastSequence becomes 28; the value is even, so the new
        // provider is returned.
        LocalDaoProvider localDaoProvider = new LocalDaoProvider(localModule, databaseProvider);
        int i = sequence + 27;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return localDaoProvider;
    }

    /**
     * The database is fetched from databaseProvider on every call and cast to
     * DelayedOnboardingDatabase. The cast throws ClassCastException if that provider yields
     * another type.
     */
    private DelayedOnboardingDao provideLocal() {
        int i = sequence + 67;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            createOnboardingDao(localModule, (DelayedOnboardingDatabase) databaseProvider.get());
            throw null;
        }
        return createOnboardingDao(localModule, (DelayedOnboardingDatabase) databaseProvider.get());
    }

    /**
     * Both checks read lastSequence, which this method never changes, while sequence is written
     * twice. With lastSequence 56, i = 99 and next = 123 are both odd, so the DAO is returned.
     */
    private static DelayedOnboardingDao createOnboardingDao(
            DaoProvider localModule,
            DelayedOnboardingDatabase database
    ) {
        int i = lastSequence + 43;
        sequence = i % 128;
        int parity = i % 2;
        DelayedOnboardingDao originalOnboardingDao = localModule.createOnboardingDao(database);
        ls.b_2.o(originalOnboardingDao);
        if (parity == 0) {
            throw null;
        }
        int next = lastSequence + 67;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return originalOnboardingDao;
    }

    /**
     * After create, i = 28 + 89 = 117 is odd, so the final provideLocal call runs, and there
     * lastSequence becomes (117 + 67) % 128 = 56.
     */
    @Override
    public final Object get() {
        int i = lastSequence + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            provideLocal();
            throw null;
        }
        return provideLocal();
    }
}
