/*
 * Supplies the Android Application held by an AppProvider module through get(). get calls
 * provideApplication, which calls extractApplication; that method reads
 * appModule.getApplication(), passes the value to ls.b_2.o and returns it. The two static counters
 * are shared by every instance and stepped modulo 128 on each call, so each stays in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

public final class ApplicationProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final AppProvider appModule;

    private ApplicationProvider(AppProvider appModule) {
        this.appModule = appModule;
    }

    private Application provideApplication() {
        int i = lastSequence + 83;
        sequence = i % 128;
        if (i % 2 == 0) {
            extractApplication(appModule);
            throw null;
        }
        return extractApplication(appModule);
    }

    /**
     * From the starting values (sequence 1, lastSequence 0), create sets sequence to (0 + 51) %
     * 128 = 51.
     */
    public static ApplicationProvider create(AppProvider appModule) {
        ApplicationProvider applicationProvider = new ApplicationProvider(appModule);
        sequence = (lastSequence + 51) % 128;
        return applicationProvider;
    }

    private static Application extractApplication(AppProvider appModule) {
        int i = lastSequence + 55;
        sequence = i % 128;
        int parity = i % 2;
        Application application = appModule.getApplication();
        ls.b_2.o(application);
        if (parity == 0) {
            throw null;
        }
        return application;
    }

    /**
     * After one create, i = 51 + 43 = 94 is even, so the second provideApplication call runs.
     * Inside it, sequence becomes 49 and then 21. Then next = 21 + 7 = 28 is even, so the
     * Application is returned.
     */
    @Override
    public final Object get() {
        int i = sequence + 43;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            provideApplication();
            throw null;
        }
        Application androidApplication = provideApplication();
        int next = sequence + 7;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int unused = 38 / 0;
        }
        return androidApplication;
    }
}
