/*
 * Holds the Application given at construction and returns that same instance from
 * providesApplication, which is marked @Singleton.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import javax.inject.Singleton;

public class ApplicationModule {

    Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Singleton
    Application providesApplication() {
        return mApplication;
    }
}
