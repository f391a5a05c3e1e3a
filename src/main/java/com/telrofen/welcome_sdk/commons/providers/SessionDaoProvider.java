/*
 * Supplies a DelayedOnboardingRepository, whatever the names say about DAOs. get() calls loadDao,
 * which reads a DelayedOnboardingDatabase from the injected ns.i_2 and passes it, with the
 * DaoProvider, to the static provideDao. There DaoProvider.provideDelayedOnboardingRepository
 * builds the repository and ls.b_2.o is given it. The constructor is private, so instances come
 * from create().
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.delayedonboarding.DelayedOnboardingRepository;

public final class SessionDaoProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final DaoProvider module;
    private final ns.i_2 databaseProvider;

    private SessionDaoProvider(DaoProvider daoProvider, ns.i_2 provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }

    private DelayedOnboardingRepository loadDao() {
        int i = step + 35;
        lastStep = i % 128;
        if (i % 2 != 0) {
            DelayedOnboardingRepository provideDao = provideDao(this.module, (DelayedOnboardingDatabase) this.databaseProvider.get());
            int i3 = 70 / 0;
            return provideDao;
        }
        // The database provider is queried on each load. The cast requires it to yield a
        // DelayedOnboardingDatabase.
        DelayedOnboardingRepository provideDao2 = provideDao(this.module, (DelayedOnboardingDatabase) this.databaseProvider.get());
        int i4 = step + 113;
        lastStep = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideDao2;
    }

    @Override
    public final Object get() {
        // loadDao writes only lastStep, so step is the same at both writes in get() and the second
        // write replaces the first. With step 1, lastStep becomes 120 and then 50.
        lastStep = (step + 119) % 128;
        DelayedOnboardingRepository loadDao = loadDao();
        lastStep = (step + 49) % 128;
        return loadDao;
    }

    public static SessionDaoProvider create(DaoProvider daoProvider, ns.i_2 provider) {
        SessionDaoProvider sessionDaoProvider = new SessionDaoProvider(daoProvider, provider);
        int i = lastStep + 15;
        step = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sessionDaoProvider;
    }

    private static DelayedOnboardingRepository provideDao(DaoProvider daoProvider, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = step + 109;
        lastStep = i % 128;
        int i2 = i % 2;
        // The repository is built from the database by the DaoProvider and given to ls.b_2.o
        // before being returned.
        DelayedOnboardingRepository repository = daoProvider.provideDelayedOnboardingRepository(delayedOnboardingDatabase);
        ls.b_2.o(repository);
        if (i2 != 0) {
            int i3 = 52 / 0;
        }
        lastStep = (step + 29) % 128;
        return repository;
    }
}
