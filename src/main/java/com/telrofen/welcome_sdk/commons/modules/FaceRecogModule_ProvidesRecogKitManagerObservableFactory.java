/*
 * Supplies an Observable of RecogManager. getRecogKitManagerObservable passes the stored
 * RecogManager Provider through d.b and hands the result to the static
 * providesRecogKitManagerObservable, which asks the FaceRecogModule for the Observable and passes
 * it through h_2.e. get only forwards to that path. Several steps divide a constant by zero when a
 * shared counter has a given parity, which throws ArithmeticException, so the counters left by
 * earlier calls on any instance decide whether a call returns.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Uj.a_2;

import Vj.d;
import Vj.e_2;
import Vj.h_2;

import com.telrofen.welcome_sdk.commons.RecogManager;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final FaceRecogModule module;
    private final Provider<RecogManager> recogKitManagerLazyProvider;

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule faceRecogModule, Provider<RecogManager> provider) {
        this.module = faceRecogModule;
        this.recogKitManagerLazyProvider = provider;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule faceRecogModule, Provider<RecogManager> provider) {
        FaceRecogModule_ProvidesRecogKitManagerObservableFactory faceRecogModule_ProvidesRecogKitManagerObservableFactory = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(faceRecogModule, provider);
        // Unlike the other methods here, create has no parity check, so it returns the new factory
        // whatever the counters hold.
        primaryCounter = (secondaryCounter + 13) % 128;
        return faceRecogModule_ProvidesRecogKitManagerObservableFactory;
    }

    public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule faceRecogModule, a_2<RecogManager> lazy) {
        // Suppose primaryCounter is 13, as left by create from the initial secondaryCounter of 0.
        // Then (13 + 63) % 128 = 76 is even, so the first division is skipped, and the second
        // check computes (13 + 113) % 128 = 126, also even.
        int i = (primaryCounter + 63) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        Observable<RecogManager> recogManagerObservable = h_2.e(faceRecogModule.providesRecogKitManagerObservable(lazy));
        if (i2 != 0) {
            int i3 = 43 / 0;
        }
        int i4 = (primaryCounter + 113) % 128;
        secondaryCounter = i4;
        if (i4 % 2 != 0) {
            int i5 = 80 / 0;
        }
        return recogManagerObservable;
    }

    @Override
    public final Object get() {
        int i = (secondaryCounter + 29) % 128;
        primaryCounter = i;
        if (i % 2 == 0) {
            getRecogKitManagerObservable();
            throw null;
        }
        return getRecogKitManagerObservable();
    }

    public final Observable<RecogManager> getRecogKitManagerObservable() {
        int i = (primaryCounter + 7) % 128;
        secondaryCounter = i;
        Observable<RecogManager> recogManagerObservable;
        if (i % 2 != 0) {
            // Both branches make the same call; only the odd branch then divides by zero.
            recogManagerObservable = providesRecogKitManagerObservable(this.module, d.b(this.recogKitManagerLazyProvider));
            int i2 = 11 / 0;
        } else {
            recogManagerObservable = providesRecogKitManagerObservable(this.module, d.b(this.recogKitManagerLazyProvider));
        }
        return recogManagerObservable;
    }
}
