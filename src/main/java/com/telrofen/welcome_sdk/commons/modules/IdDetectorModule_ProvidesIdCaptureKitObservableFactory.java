/*
 * Supplies an Observable of IdCaptureKitAndroid. getIdCaptureKitObservable passes the stored
 * IdCaptureKitAndroid Provider through d.b and hands the result to the static
 * providesIdCaptureKitObservable. That method gets the Observable from the IdDetectorModule and
 * passes it through h_2.e. get only forwards to that path. The two static counters are shared by
 * all instances, and only providesIdCaptureKitObservable tests their parity, throwing
 * NullPointerException on an even value.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Uj.a_2;

import Vj.d;
import Vj.e_2;
import Vj.h_2;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final IdDetectorModule module;
    private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        this.module = idDetectorModule;
        this.idCaptureKitAndroidLazyProvider = provider;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory idDetectorModule_ProvidesIdCaptureKitObservableFactory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(idDetectorModule, provider);
        primaryCounter = (secondaryCounter + 101) % 128;
        return idDetectorModule_ProvidesIdCaptureKitObservableFactory;
    }

    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule idDetectorModule, a_2<IdCaptureKitAndroid> lazy) {
        primaryCounter = (secondaryCounter + 73) % 128;
        Observable<IdCaptureKitAndroid> idCaptureKitObservable = h_2.e(idDetectorModule.providesIdCaptureKitObservable(lazy));
        // The check reads secondaryCounter, not the primaryCounter just written. From the initial
        // 0, (0 + 69) % 128 = 69 is odd, so the Observable is returned. getIdCaptureKitObservable
        // then sets secondaryCounter to (69 + 67) % 128 = 8, so the next call tests 77, also odd.
        int i2 = (secondaryCounter + 69) % 128;
        primaryCounter = i2;
        if (i2 % 2 != 0) {
            return idCaptureKitObservable;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // get makes no parity test of its own; a parity throw can only come from
        // providesIdCaptureKitObservable.
        int i = (secondaryCounter + 89) % 128;
        primaryCounter = i;
        Observable<IdCaptureKitAndroid> idCaptureKitObservable = getIdCaptureKitObservable();
        primaryCounter = (secondaryCounter + 15) % 128;
        return idCaptureKitObservable;
    }

    public final Observable<IdCaptureKitAndroid> getIdCaptureKitObservable() {
        primaryCounter = (secondaryCounter + 1) % 128;
        Observable<IdCaptureKitAndroid> idCaptureKitObservable = providesIdCaptureKitObservable(this.module, d.b(this.idCaptureKitAndroidLazyProvider));
        secondaryCounter = (primaryCounter + 67) % 128;
        return idCaptureKitObservable;
    }
}
