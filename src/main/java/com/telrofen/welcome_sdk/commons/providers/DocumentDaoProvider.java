/*
 * Supplies a ColorDao, whatever the class name suggests. get() calls loadDao, which takes the
 * DelayedOnboardingDatabase from the injected ns.i_2 and passes it, with the DaoProvider, to the
 * static provideDao. There DaoProvider.provideColorDao builds the DAO. The constructor is private,
 * so instances come only from create().
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.delayedonboarding.dao.color.ColorDao;

public final class DocumentDaoProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;

    private final DaoProvider module;
    private final ns.i_2 databaseProvider;

    private DocumentDaoProvider(DaoProvider daoProvider, ns.i_2 provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }


    private ColorDao loadDao() {
        ColorDao provideDao;
        int i = step + 47;
        lastStep = i % 128;
        int i2 = i % 2;
        // The database provider is queried on every load. The cast requires it to yield a
        // DelayedOnboardingDatabase.
        provideDao = provideDao(this.module, (DelayedOnboardingDatabase) this.databaseProvider.get());
        if (i2 == 0) {
            int i3 = 17 / 0;
        }
        return provideDao;
    }

    @Override
    public final Object get() {
        Object loadDao;
        lastStep = (step + 103) % 128;
        loadDao = loadDao();
        int i = lastStep + 95;
        step = i % 128;
        if (i % 2 != 0) {
            int i2 = 78 / 0;
        }
        return loadDao;
    }

    public static DocumentDaoProvider create(DaoProvider daoProvider, ns.i_2 provider) {
        DocumentDaoProvider documentDaoProvider = new DocumentDaoProvider(daoProvider, provider);
        lastStep = (step + 51) % 128;
        return documentDaoProvider;
    }

    private static ColorDao provideDao(DaoProvider daoProvider, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = step + 49;
        lastStep = i % 128;
        int i2 = i % 2;
        // The DAO comes from provideColorDao, and ls.b_2.o is given it before it is returned.
        ColorDao dao = daoProvider.provideColorDao(delayedOnboardingDatabase);
        ls.b_2.o(dao);
        if (i2 == 0) {
            int i3 = 17 / 0;
        }
        return dao;
    }
}
