/*
 * Declares the accessors of the SDK's singleton dependency graph: the application, preferences,
 * two databases, an onboarding service, recognition objects, a subject, and two u0_2 instances
 * that differ only by @Named.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.recog.component.RecogComponent;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import j60.u0_2;

import javax.inject.Named;
import javax.inject.Singleton;

import ol.n_2;

@Singleton
public interface WelcomeComponent {
    Application application();

    SharedPreferences sharedPreferences();

    WelcomeDatabase welcomeDatabase();

    DelayedOnboardingDatabase delayedOnboardingDatabase();

    n_2 onboardingService();

    RecogManager recogManager();

    RecogComponent recogComponent();

    io.reactivex.subjects.a_2 subject();

    @Named("securedRetrofit")
    u0_2 securedRetrofit();

    @Named("unsecuredRetrofit")
    u0_2 unsecuredRetrofit();
}
