/*
 * Builds an IdCaptureKitAndroid from an Application and SharedPreferences. get calls
 * getIdCaptureKit, which takes both values from its Providers and passes them, with the
 * IdDetectorModule, to the static providesIdCaptureKit. That method calls the module's
 * providesIdCaptureKit and passes the result through h_2.e. The static counters, shared across
 * instances, are rewritten by every method, and their parity decides at two points whether a call
 * returns or throws NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;
import Vj.h_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final IdDetectorModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule idDetectorModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        this.module = idDetectorModule;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule idDetectorModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        IdDetectorModule_ProvidesIdCaptureKitFactory idDetectorModule_ProvidesIdCaptureKitFactory = new IdDetectorModule_ProvidesIdCaptureKitFactory(idDetectorModule, provider, provider2);
        // create only moves secondaryCounter and has no parity check, so it always returns the new
        // factory.
        secondaryCounter = (primaryCounter + 79) % 128;
        return idDetectorModule_ProvidesIdCaptureKitFactory;
    }

    public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule idDetectorModule, Application application, SharedPreferences sharedPreferences) {
        // Here an odd value returns. With primaryCounter at 1, secondaryCounter becomes (1 + 123)
        // % 128 = 124, then (124 + 121) % 128 = 117 is odd, so the kit is returned. An even value
        // reaches throw null after the module has already built the kit.
        secondaryCounter = (primaryCounter + 123) % 128;
        IdCaptureKitAndroid idCaptureKitAndroidProvidesIdCaptureKit = h_2.e(idDetectorModule.providesIdCaptureKit(application, sharedPreferences));
        int i2 = (secondaryCounter + 121) % 128;
        primaryCounter = i2;
        if (i2 % 2 != 0) {
            return idCaptureKitAndroidProvidesIdCaptureKit;
        }
        throw null;
    }

    @Override
    public final Object get() {
        primaryCounter = (secondaryCounter + 57) % 128;
        IdCaptureKitAndroid idCaptureKit = getIdCaptureKit();
        primaryCounter = (secondaryCounter + 107) % 128;
        return idCaptureKit;
    }

    public final IdCaptureKitAndroid getIdCaptureKit() {
        int i = (primaryCounter + 21) % 128;
        secondaryCounter = i;
        // Both paths read the two Providers and call providesIdCaptureKit; the odd path drops the
        // result and throws.
        if (i % 2 != 0) {
            providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
            throw null;
        }
        return providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
    }
}
