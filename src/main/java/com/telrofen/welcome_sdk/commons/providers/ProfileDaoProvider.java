/*
 * Supplies a DocumentDao, whatever the class name suggests. get() calls loadDao, which reads a
 * DelayedOnboardingDatabase from the injected ns.i_2 and passes it, with the DaoProvider, to the
 * static provideDao. There DaoProvider.provideDocumentDao builds the DAO and ls.b_2.o is given it.
 * Instances come from create(), since the constructor is private.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.delayedonboarding.dao.document.DocumentDao;

public final class ProfileDaoProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;
    private final DaoProvider module;
    private final ns.i_2 databaseProvider;

    private ProfileDaoProvider(DaoProvider daoProvider, ns.i_2 provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }


    private DocumentDao loadDao() {
        lastStep = (step + 45) % 128;
        DocumentDao provideDao = provideDao(module, (DelayedOnboardingDatabase) databaseProvider.get());
        step = (lastStep + 87) % 128;
        return provideDao;
    }

    @Override
    public final Object get() {
        Object loadDao;
        // The step set here is used only inside loadDao, which derives lastStep from it. step
        // itself is overwritten again right after the call.
        step = (lastStep + 45) % 128;
        loadDao = loadDao();
        int i = lastStep + 45;
        step = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
        return loadDao;
    }

    public static ProfileDaoProvider create(DaoProvider daoProvider, ns.i_2 provider) {
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(daoProvider, provider);
        step = (lastStep + 33) % 128;
        return profileDaoProvider;
    }

    private static DocumentDao provideDao(DaoProvider daoProvider, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // step comes from lastStep and then feeds lastStep. With lastStep 1, step is 62 and
        // lastStep becomes 67.
        step = (lastStep + 61) % 128;
        DocumentDao dao = daoProvider.provideDocumentDao(delayedOnboardingDatabase);
        ls.b_2.o(dao);
        int i = step + 5;
        lastStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return dao;
    }
}
