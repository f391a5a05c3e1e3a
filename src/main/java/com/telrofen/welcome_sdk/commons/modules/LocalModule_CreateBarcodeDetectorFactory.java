package com.telrofen.welcome_sdk.commons.modules;

import barcode.BarcodeDetector;

import inject.BaseViewModel2;

import android.app.Application;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements dagger.internal.Provider {
    private final LocalModule module;
    private final Provider<Application> applicationProvider;
    private static int dispatchState;
    private static int cipherState = 1;

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        int step = dispatchState + 83;
        cipherState = step % 128;
        if (step % 2 == 0) {
            getDetector();
            throw null;
        }
        BarcodeDetector detector = getDetector();
        int next = cipherState + 33;
        dispatchState = next % 128;
        if (next % 2 != 0) {
            int trap = 5 / 0;
        }
        return detector;
    }

    public final BarcodeDetector getDetector() {
        dispatchState = (cipherState + 17) % 128;
        BarcodeDetector detector = createBarcodeDetector(this.module, this.applicationProvider.get());
        int step = cipherState + 85;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return detector;
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_CreateBarcodeDetectorFactory factory = new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
        int step = dispatchState + 107;
        cipherState = step % 128;
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
        return factory;
    }

    public static BarcodeDetector createBarcodeDetector(LocalModule module, Application application) {
        cipherState = (dispatchState + 25) % 128;
        BarcodeDetector detector = BaseViewModel2.checkNotNull(module.createBarcodeDetector(application));
        cipherState = (dispatchState + 113) % 128;
        return detector;
    }
}
