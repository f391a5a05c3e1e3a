package com.telrofen.welcome_sdk.commons.modules;

import inject.BaseViewModel2;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements dagger.internal.Provider {
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    private static int dateState;
    private static int cancelState = 1;

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        dateState = (cancelState + 57) % 128;
        SharedPreferences preferences = getPreferences();
        int step = cancelState + 37;
        dateState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return preferences;
    }

    public final SharedPreferences getPreferences() {
        cancelState = (dateState + 39) % 128;
        SharedPreferences preferences = providesUserSharedPreferences(this.module, this.applicationProvider.get());
        dateState = (cancelState + 91) % 128;
        return preferences;
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesUserSharedPreferencesFactory factory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
        int step = dateState + 9;
        cancelState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule module, Application application) {
        int step = dateState + 65;
        cancelState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = BaseViewModel2.checkNotNull(module.providesUserSharedPreferences(application));
        if (parity == 0) {
            throw null;
        }
        int next = cancelState + 101;
        dateState = next % 128;
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
        return preferences;
    }
}
