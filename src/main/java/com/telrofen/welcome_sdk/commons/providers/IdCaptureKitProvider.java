/*
 * Supplies an IdCaptureKit. get() calls loadIdCaptureKit, which reads an Application and a
 * SharedPreferences from the two injected ns.i_2 fields and passes them to the static
 * provideIdCaptureKit. That method calls KitLoader.loadKit and hands the kit to ls.b_2.o. The
 * constructor and create() both take the application provider first and the shared preferences
 * provider second.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkit.IdCaptureKit;

public final class IdCaptureKitProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;
    private final KitLoader module;
    /**
     * Must yield an Application, or the cast in loadIdCaptureKit fails.
     */
    private final ns.i_2 applicationProvider;
    private final ns.i_2 sharedPreferencesProvider;

    private IdCaptureKitProvider(KitLoader kitLoader, ns.i_2 provider, ns.i_2 provider2) {
        this.module = kitLoader;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = lastStep + 75;
        step = i % 128;
        if (i % 2 == 0) {
            Object loadIdCaptureKit = loadIdCaptureKit();
            throw null;
        }
        IdCaptureKit loadIdCaptureKit2 = loadIdCaptureKit();
        int i2 = lastStep + 79;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            return loadIdCaptureKit2;
        }
        throw null;
    }

    public static IdCaptureKitProvider create(KitLoader kitLoader, ns.i_2 provider, ns.i_2 provider2) {
        IdCaptureKitProvider idCaptureKitProvider = new IdCaptureKitProvider(kitLoader, provider, provider2);
        int i = lastStep + 57;
        step = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return idCaptureKitProvider;
    }

    private IdCaptureKit loadIdCaptureKit() {
        step = (lastStep + 105) % 128;
        // Java evaluates arguments left to right, so the application provider is queried before
        // the shared preferences provider. A failure in the first stops the call before
        // preferences are requested.
        IdCaptureKit provideIdCaptureKit = provideIdCaptureKit(this.module, (Application) this.applicationProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
        int i = step + 49;
        lastStep = i % 128;
        if (i % 2 == 0) {
            return provideIdCaptureKit;
        }
        throw null;
    }

    private static IdCaptureKit provideIdCaptureKit(KitLoader kitLoader, Application application, SharedPreferences sharedPreferences) {
        // Both updates here write step from lastStep, so the second replaces the first. With
        // lastStep 0, step becomes 51 and then 77.
        step = (lastStep + 51) % 128;
        IdCaptureKit loadKit = kitLoader.loadKit(application, sharedPreferences);
        ls.b_2.o(loadKit);
        step = (lastStep + 77) % 128;
        return loadKit;
    }
}
