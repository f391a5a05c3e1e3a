/*
 * Supplies a ty.o_2<IdCaptureKit> rather than the kit itself. get() calls loadLazyIdCaptureKit,
 * which passes the injected ns.i_2 through ns.c_2.a and gives the resulting ms.a_2 to
 * KitLoader.kitObservable. This class never calls get() on the injected provider itself.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.recogkit.IdCaptureKit;

public final class LazyIdCaptureKitProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final KitLoader module;
    /**
     * Never read directly; it is only passed to ns.c_2.a on each load.
     */
    private final ns.i_2 contextProvider;

    private LazyIdCaptureKitProvider(KitLoader kitLoader, ns.i_2 provider) {
        this.module = kitLoader;
        this.contextProvider = provider;
    }

    public static LazyIdCaptureKitProvider create(KitLoader kitLoader, ns.i_2 provider) {
        LazyIdCaptureKitProvider lazyIdCaptureKitProvider = new LazyIdCaptureKitProvider(kitLoader, provider);
        lastStep = (step + 79) % 128;
        return lazyIdCaptureKitProvider;
    }

    private static ty.o_2<IdCaptureKit> provideLazyIdCaptureKit(KitLoader kitLoader, ms.a_2 lazyProvider) {
        int i = lastStep + 7;
        step = i % 128;
        boolean z = i % 2 == 0;
        // kitObservable receives the ms.a_2 value, not a kit. Its result is given to ls.b_2.o
        // before being returned.
        ty.o_2<IdCaptureKit> kitObservable = kitLoader.kitObservable(lazyProvider);
        ls.b_2.o(kitObservable);
        if (z) {
            int i2 = 93 / 0;
        }
        int i3 = lastStep + 41;
        step = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return kitObservable;
    }

    private ty.o_2<IdCaptureKit> loadLazyIdCaptureKit() {
        ty.o_2<IdCaptureKit> provideLazyIdCaptureKit;
        int i = step + 23;
        lastStep = i % 128;
        if (i % 2 != 0) {
            provideLazyIdCaptureKit = provideLazyIdCaptureKit(this.module, ns.c_2.a(this.contextProvider));
            throw null;
        } else {
            provideLazyIdCaptureKit = provideLazyIdCaptureKit(this.module, ns.c_2.a(this.contextProvider));
        }
        // step is recomputed from lastStep; for example, lastStep 112 gives (112 + 59) % 128 = 43.
        step = (lastStep + 59) % 128;
        return provideLazyIdCaptureKit;
    }

    @Override
    public final Object get() {
        step = (lastStep + 89) % 128;
        ty.o_2<IdCaptureKit> loadLazyIdCaptureKit = loadLazyIdCaptureKit();
        int i = step + 109;
        lastStep = i % 128;
        if (i % 2 == 0) {
            return loadLazyIdCaptureKit;
        }
        throw null;
    }
}
