/*
 * Supplies a ty.o_2<RecogManager>. get() calls loadLazyRecogManager, which passes the injected
 * ns.i_2 through ns.c_2.a and gives the result, via the static provideLazyRecogManager, to
 * RecogManagerModule.provideRecogManager. This class builds no RecogManager itself. The value it
 * gets back is given to ls.b_2.o before being returned.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;

public final class LazyRecogManagerProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final RecogManagerModule module;
    /**
     * Read only through ns.c_2.a, which is called again on every load.
     */
    private final ns.i_2 contextProvider;

    private LazyRecogManagerProvider(RecogManagerModule recogManagerModule, ns.i_2 provider) {
        this.module = recogManagerModule;
        this.contextProvider = provider;
    }


    private static ty.o_2<RecogManager> provideLazyRecogManager(RecogManagerModule recogManagerModule, ms.a_2 lazyProvider) {
        // Both lastStep writes in this method read step, which does not change in between, so the
        // second replaces the first. With step 42, lastStep becomes 23 and then 121.
        lastStep = (step + 109) % 128;
        ty.o_2<RecogManager> provideRecogManager = recogManagerModule.provideRecogManager(lazyProvider);
        ls.b_2.o(provideRecogManager);
        lastStep = (step + 79) % 128;
        return provideRecogManager;
    }

    private ty.o_2<RecogManager> loadLazyRecogManager() {
        ty.o_2<RecogManager> provideLazyRecogManager;
        int i = lastStep + 41;
        step = i % 128;
        if (i % 2 == 0) {
            provideLazyRecogManager = provideLazyRecogManager(this.module, ns.c_2.a(this.contextProvider));
            throw null;
        } else {
            provideLazyRecogManager = provideLazyRecogManager(this.module, ns.c_2.a(this.contextProvider));
        }
        return provideLazyRecogManager;
    }

    @Override
    public final Object get() {
        Object loadLazyRecogManager;
        int i = lastStep + 89;
        step = i % 128;
        if (i % 2 == 0) {
            loadLazyRecogManager = loadLazyRecogManager();
            throw null;
        }
        loadLazyRecogManager = loadLazyRecogManager();
        return loadLazyRecogManager;
    }

    public static LazyRecogManagerProvider create(RecogManagerModule recogManagerModule, ns.i_2 provider) {
        LazyRecogManagerProvider lazyRecogManagerProvider = new LazyRecogManagerProvider(recogManagerModule, provider);
        int i = step + 11;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return lazyRecogManagerProvider;
    }
}
